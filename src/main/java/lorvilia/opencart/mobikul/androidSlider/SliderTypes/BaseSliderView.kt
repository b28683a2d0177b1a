package lorvilia.opencart.mobikul.androidSlider.SliderTypes

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import lorvilia.opencart.mobikul.datamodel.BannerItem

/**
 * One slide of a SliderLayout: an image url, an optional description, a bundle for the caller's
 * extras, and the banner a tap on the slide reports to its click listener.
 */
abstract class BaseSliderView(protected val context: Context) {
    var url: String? = null
        private set
    var description: String? = null
        private set
    private var bundle: Bundle? = null
    private var scaleType = ScaleType.Fit
    private var clickListener: OnSliderClickListener? = null
    private var clickedItem: BannerItem? = null

    enum class ScaleType { Fit, CenterCrop, CenterInside }

    interface OnSliderClickListener {
        fun onClick(item: BannerItem?, context: Context?)
    }

    fun image(url: String?): BaseSliderView {
        this.url = url
        return this
    }

    fun description(description: String?): BaseSliderView {
        this.description = description
        return this
    }

    fun bundle(bundle: Bundle): BaseSliderView {
        this.bundle = bundle
        return this
    }

    fun getBundle(): Bundle {
        return bundle ?: Bundle().also { bundle = it }
    }

    fun setScaleType(type: ScaleType): BaseSliderView {
        scaleType = type
        return this
    }

    fun setOnSliderClickListener(listener: OnSliderClickListener?, item: BannerItem?): BaseSliderView {
        clickListener = listener
        clickedItem = item
        return this
    }

    /** The slide's view, built anew for each page the pager creates. */
    abstract fun getView(): View

    /** Loads the image into the view with the slide's scale type and routes taps on the slide. */
    protected fun bindEventAndShow(slide: View, target: ImageView) {
        slide.setOnClickListener { clickListener?.onClick(clickedItem, context) }
        target.scaleType = when (scaleType) {
            ScaleType.Fit -> ImageView.ScaleType.FIT_XY
            ScaleType.CenterCrop -> ImageView.ScaleType.CENTER_CROP
            ScaleType.CenterInside -> ImageView.ScaleType.CENTER_INSIDE
        }
        if (!url.isNullOrBlank()) {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(target)
        }
    }
}
