/*
 * ViewPager page transform: off-screen pages are hidden, the page moving left keeps its normal
 * look, and a page between 0 and 1 fades and shrinks toward 0.75 while held in place.
 */
package lorvilia.opencart.mobikul.helper

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> view.alpha = 0f
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                view.alpha = 1 - position
                view.translationX = pageWidth * -position
                // At position 0.5 the alpha is 0.5, the translation is minus half the width, and
                // the scale is 0.75 + 0.25 × 0.5 = 0.875.
                val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> view.alpha = 0f
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
