/*
 * Builds a slide as a single ImageView that fills its page and carries the slide's description for
 * accessibility services. It then passes that same view twice to bindEventAndShow before returning
 * it.
 */
package lorvilia.opencart.mobikul.androidSlider.SliderTypes

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * A slide that is only its image.
 */
class ImageSliderView(context: Context) : BaseSliderView(context) {

    override fun getView(): View {
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.contentDescription = description
        bindEventAndShow(image, image)
        return image
    }
}
