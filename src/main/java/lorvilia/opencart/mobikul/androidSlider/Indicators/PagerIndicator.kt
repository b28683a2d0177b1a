/*
 * setViewPager subscribes to page changes and calls redraw, which makes one dot per page in the
 * adapter. select then colors the dot for the current page. Page selection alone never adds or
 * removes dots, so the owner must call redraw whenever the page count changes.
 */
package lorvilia.opencart.mobikul.androidSlider.Indicators

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the pager, with the current page's dot filled.
 */
class PagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    enum class IndicatorVisibility { Visible, Invisible }

    /**
     * Null until setViewPager is called; until then redraw draws no dots.
     */
    private var pager: ViewPager? = null
    /**
     * 8 dp in pixels, used both for the dot size and for the spacing between dots.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(pager: ViewPager) {
        // Unsubscribing from the previous pager first keeps the dots from following two pagers at
        // once.
        this.pager?.removeOnPageChangeListener(pageListener)
        this.pager = pager
        pager.addOnPageChangeListener(pageListener)
        redraw()
    }

    /** Rebuilds the dots after the pager's pages changed. */
    fun redraw() {
        removeAllViews()
        val count = pager?.adapter?.count ?: 0
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize)
            // A half-dot margin on each side leaves exactly one dot's width between neighboring
            // dots.
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            addView(dot, params)
        }
        // The current page is chosen again after a rebuild, because the new dots start with no
        // background.
        select(pager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // A fresh oval is made for every dot on every call: opaque white for the selected dot,
            // translucent white for the rest.
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(if (i == position) Color.WHITE else Color.argb(120, 255, 255, 255))
            getChildAt(i).background = shape
        }
    }

    fun setIndicatorVisibility(visibility: IndicatorVisibility) {
        // INVISIBLE keeps the row's space in the layout, unlike GONE.
        this.visibility = if (visibility == IndicatorVisibility.Visible) View.VISIBLE else View.INVISIBLE
    }
}
