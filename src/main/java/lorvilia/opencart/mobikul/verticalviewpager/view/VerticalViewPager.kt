package lorvilia.opencart.mobikul.verticalviewpager.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    private fun setup() {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Maps the touch point between the vertical and the horizontal frame by swapping the axes
    private fun swapXY(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        val newX = event.y / height * width
        val newY = event.x / width * height
        event.setLocation(newX, newY)
        return event
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // swapXY edits ev in place and undoes itself when applied twice. On a 1080x1920 view,
        // (540, 480) becomes (270, 960), and the second call restores (540, 480).
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev) // return touch coordinates to original reference frame for any child views
        return intercepted
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }

    inner class VerticalPageTransformer : PageTransformer {
        override fun transformPage(view: View, position: Float) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen above.
                view.visibility = View.INVISIBLE
            } else if (position <= 1) { // [-1,1]

                view.visibility = View.VISIBLE

                // Cancels the horizontal slide the pager applies, so every page stays in one
                // column.
                view.translationX = view.width * -position

                // Moves the page one full height per unit of position, so 0.5 puts it half a
                // height lower.
                view.translationY = position * view.height
            } else { // (1,+Infinity]
                // This page is way off-screen below.
                view.visibility = View.INVISIBLE
            }
        }
    }
}
