package lorvilia.opencart.mobikul.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.view.View

/**
 * Screen size and small view helpers. Reachable both as AppHelper.x and AppHelper.instance.x.
 */
object AppHelper {
    @JvmStatic
    val instance: AppHelper
        get() = this

    /** Width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    val screenWidth: Int
        @JvmName("screenWidthValue") get() = getScreenWidth()

    val screenHeight: Int
        @JvmName("screenHeightValue") get() = getScreenHeight()

    /** The width as text, as the store expects it in the product list request. */
    val screenWidthText: String
        get() = getScreenWidth().toString()

    @JvmStatic
    fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    /** Fades the view in while it slides up into place. */
    @JvmStatic
    fun objectAnimator(view: View) {
        val fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        val slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 40f, 0f)
        val set = AnimatorSet()
        set.playTogether(fade, slide)
        set.duration = 400
        set.start()
    }
}
