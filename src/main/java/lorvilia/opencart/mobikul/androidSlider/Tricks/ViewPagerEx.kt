package lorvilia.opencart.mobikul.androidSlider.Tricks

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager inside a SliderLayout.
 */
class ViewPagerEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /** A listener of the slider's page changes. */
    interface OnPageChangeListener : ViewPager.OnPageChangeListener
}
