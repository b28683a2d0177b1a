/*
 * addSlider appends to slides and refreshes both the inner pager adapter and the dot indicator.
 * Automatic cycling posts a runnable on the main-thread handler, and the runnable reposts itself
 * after each step. The cycling flag records whether cycling was requested. Detaching from the
 * window stops the posts but keeps the flag, and reattaching starts cycling again. Page
 * transitions come from a name, matched without regard to case or surrounding spaces, or from an
 * index.
 */
package lorvilia.opencart.mobikul.androidSlider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import lorvilia.opencart.mobikul.androidSlider.Indicators.PagerIndicator
import lorvilia.opencart.mobikul.androidSlider.SliderTypes.BaseSliderView
import lorvilia.opencart.mobikul.androidSlider.Tricks.ViewPagerEx
import lorvilia.opencart.mobikul.androidSlider.animation.ViewPropertyCompat
import kotlin.math.abs

/**
 * The home banner slider: a pager of slides with a dot indicator at the bottom. It can move on to
 * the next slide by itself every duration milliseconds (back to the first after the last), with a
 * page transition picked by name.
 */
class SliderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The order of this list is the page order. The adapter reads it directly, so any change must
     * be followed by notifyDataSetChanged.
     */
    private val slides = ArrayList<BaseSliderView>()
    private val pager = ViewPagerEx(context)
    private val indicator = PagerIndicator(context)
    private val cycleHandler = Handler(Looper.getMainLooper())
    /**
     * The default is 4000 ms. setDuration ignores zero and negative values.
     */
    private var duration = 4000L
    /**
     * Stays true while detached, so onAttachedToWindow knows to resume.
     */
    private var cycling = false

    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int = slides.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // getView builds a new view each time the pager creates the page, so a page that was
            // destroyed and recreated gets a fresh view.
            val view = slides[position].getView()
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private val next = object : Runnable {
        override fun run() {
            // Wraps after the last slide: with 3 slides, item 2 moves to (2+1)%3 = 0. With one or
            // no slides it does not move but keeps rescheduling.
            if (slides.size > 1) pager.setCurrentItem((pager.currentItem + 1) % slides.size, true)
            // The runnable reposts itself, so one post keeps the cycle going until removeCallbacks
            // is called.
            cycleHandler.postDelayed(this, duration)
        }
    }

    init {
        pager.adapter = adapter
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val indicatorParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        indicatorParams.bottomMargin = (8 * resources.displayMetrics.density).toInt()
        addView(indicator, indicatorParams)
        // The indicator is bound once, because the inner pager never changes.
        indicator.setViewPager(pager)
    }

    fun addSlider(slider: BaseSliderView) {
        slides.add(slider)
        // The count must already be updated when redraw reads it to build the dots.
        adapter.notifyDataSetChanged()
        indicator.redraw()
    }

    /** Time each slide stays before the next, in milliseconds. */
    fun setDuration(duration: Long) {
        // A non-positive duration keeps the previous value.
        if (duration > 0) this.duration = duration
        // Restarting applies the new duration to the next step straight away, without waiting for
        // the post already queued.
        if (cycling) {
            stopAutoCycle()
            startAutoCycle()
        }
    }

    fun startAutoCycle() {
        // Removing first means calling start twice still leaves a single pending runnable, so
        // slides do not advance twice as fast.
        cycleHandler.removeCallbacks(next)
        cycling = true
        cycleHandler.postDelayed(next, duration)
    }

    fun stopAutoCycle() {
        cycling = false
        cycleHandler.removeCallbacks(next)
    }

    fun setIndicatorVisibility(visibility: PagerIndicator.IndicatorVisibility) {
        indicator.setIndicatorVisibility(visibility)
    }

    /** Page transition by name: "Fade", "ZoomOut", "Accordion" or "Stack"; anything else slides. */
    fun setPresetTransformer(name: String?) {
        // A null transformer clears any previous effect, and pages then slide normally.
        pager.setPageTransformer(false, transformer(name))
    }

    /** Page transition by position in the list above (0 slides). */
    fun setPresetTransformer(index: Int) {
        // "Default" matches no branch and gives null, as does an index outside 0..4, so both give
        // the normal slide.
        setPresetTransformer(listOf("Default", "Fade", "ZoomOut", "Accordion", "Stack").getOrNull(index))
    }

    /**
     * Trimmed and lowercased, so " Fade " and "FADE" both pick the fade effect.
     */
    private fun transformer(name: String?): ViewPager.PageTransformer? = when (name?.trim()?.lowercase()) {
        "fade" -> ViewPager.PageTransformer { page, position ->
            ViewPropertyCompat.setTranslationX(page, -position * page.width)
            // The translation cancels the page's sideways movement, so pages fade in place. At
            // position 0.5 the alpha is 0.5, and at 1 or beyond it is 0.
            ViewPropertyCompat.setAlpha(page, 1 - abs(position).coerceAtMost(1f))
        }
        "zoomout" -> ViewPager.PageTransformer { page, position ->
            val scale = 1 - 0.15f * abs(position).coerceAtMost(1f)
            // At an offset of 1 or more, the scale bottoms out at 0.85 and the alpha at 0.5.
            ViewPropertyCompat.setScaleX(page, scale)
            ViewPropertyCompat.setScaleY(page, scale)
            ViewPropertyCompat.setAlpha(page, 1 - 0.5f * abs(position).coerceAtMost(1f))
        }
        "accordion" -> ViewPager.PageTransformer { page, position ->
            ViewPropertyCompat.setPivotX(page, if (position < 0) 0f else page.width.toFloat())
            // The pivot is the left edge for the outgoing left page and the right edge otherwise.
            // At position -0.25 the page is scaled to 0.75 of its width.
            ViewPropertyCompat.setScaleX(page, if (position < 0) 1f + position else 1f - position)
        }
        "stack" -> ViewPager.PageTransformer { page, position ->
            ViewPropertyCompat.setTranslationX(page, if (position < 0) 0f else -page.width * position)
        }
        else -> null
    }

    override fun onDetachedFromWindow() {
        // Only the posted step is removed. cycling stays true, so cycling resumes on reattach.
        cycleHandler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cycling restarts with a full delay, not the time that was left when the view was
        // detached.
        if (cycling) startAutoCycle()
    }
}
