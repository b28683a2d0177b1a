/*
 * Keeps a row of indicator dots in step with a ViewPager: once a page is selected, its dot gets
 * the selected drawable and every other dot the unselected one.
 */
package lorvilia.opencart.mobikul.helper

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.marsil.app.R

class DotIndicatorPageListener(private val imageUrls: Array<String>, private val dotList: Array<ImageView?>) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        var compareToResult = 0
        if (positionOffset > 0.5f) {
            compareToResult = 1
        } else if (positionOffset == 0.5f) {
            compareToResult = 0
        } else {
            compareToResult = -1
        }
    }

    override fun onPageSelected(position: Int) {
        var i = 0
        val length = imageUrls.size
        // Loops over the image count, so dotList needs that many non-null entries; with three
        // images and position 1, dot 1 is marked selected and dots 0 and 2 unselected.
        while (i < length) {
            dotList[i]!!.setBackgroundResource(if (i == position) R.drawable.selected_dot_icon_grey else R.drawable.unselected_dot_icon)
            i++
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
