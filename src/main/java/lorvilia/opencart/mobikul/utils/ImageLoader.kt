package lorvilia.opencart.mobikul.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lorvilia.opencart.mobikul.helper.AppHelper

/**
 * Image loading for the binding classes. A dominant colour ("#rrggbb") fills the view until the
 * image arrives; a progress view is shown while it loads and hidden when it is done (or failed).
 * A blank url leaves the view as it is.
 */
object ImageLoader {

    private fun colorOf(value: String?): ColorDrawable? =
        if (value.isNullOrBlank()) null else try { ColorDrawable(Color.parseColor(value.trim())) } catch (e: IllegalArgumentException) { null }

    private fun isUrl(value: String?) = value != null && (value.startsWith("http://") || value.startsWith("https://"))

    private fun request(view: ImageView, url: String?, placeholder: String?, progress: View?): DrawableRequestBuilder<String>? {
        if (url.isNullOrBlank()) {
            progress?.visibility = View.GONE
            return null
        }
        progress?.visibility = View.VISIBLE
        val builder = Glide.with(view.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
        colorOf(placeholder)?.let { builder.placeholder(it) }
        builder.listener(object : RequestListener<String, GlideDrawable> {
            override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                progress?.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?,
                                         isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                progress?.visibility = View.GONE
                return false
            }
        })
        return builder
    }

    /** extra is the dominant colour, or a second url used when url is blank. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, extra: String?) {
        loadImage(view, url, extra, null)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, extra: String?, progress: View?) {
        val source = if (url.isNullOrBlank() && isUrl(extra)) extra else url
        request(view, source, extra, progress)?.into(view)
    }

    @JvmStatic
    fun loadImageWithFadeIn(view: ImageView, url: String?) {
        request(view, url, null, null)?.crossFade()?.into(view)
    }

    @JvmStatic
    fun loadImageHideProgress(view: ImageView, url: String?, dominantColor: String?, progress: View?) {
        request(view, url, dominantColor, progress)?.into(view)
    }

    @JvmStatic
    fun loadImageCentered(view: ImageView, url: String?, dominantColor: String?, progress: View?) {
        request(view, url, dominantColor, progress)?.fitCenter()?.into(view)
    }

    @JvmStatic
    fun loadImageWithProgressBar(view: ImageView, url: String?, dominantColor: String?, progress: View?) {
        request(view, url, dominantColor, progress)?.crossFade()?.into(view)
    }

    /** second is a larger image shown instead of url when given, or anything else (ignored). */
    @JvmStatic
    fun loadProductImage(view: ImageView, url: String?, second: String?, progress: View?) {
        request(view, if (isUrl(second)) second else url, null, progress)?.centerCrop()?.into(view)
    }

    /**
     * A banner: heightPercent (of the screen width) or else ratio (height / width) sizes the view,
     * whose width is the screen width shared by count banners.
     */
    @JvmStatic
    fun loadBannerImage(view: ImageView, url: String?, progress: View?, heightPercent: Double?, ratio: Double, count: Int?) {
        val width = AppHelper.getScreenWidth() / (count?.takeIf { it > 0 } ?: 1)
        val height = when {
            heightPercent != null && heightPercent > 0 -> (AppHelper.getScreenWidth() * heightPercent / 100).toInt()
            ratio > 0 -> (width * ratio).toInt()
            else -> 0
        }
        if (height > 0) view.layoutParams?.let { it.height = height; view.layoutParams = it }
        request(view, url, null, progress)?.into(view)
    }
}
