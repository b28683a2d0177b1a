/*
 * Sizes an ImageView from a store's dp width and height and loads its image with Glide, doing
 * nothing if the store info is null or any value is blank.
 */
package lorvilia.opencart.mobikul.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import lorvilia.opencart.mobikul.contact.StoreInfo

fun loadImage(imageView: ImageView, storeInfo: StoreInfo?) {
    storeInfo?.run {
        val imagePath = image
        val widthStr = image_width
        val heightStr = image_height

        if (!imagePath.isNullOrBlank() && !widthStr.isNullOrBlank() && !heightStr.isNullOrBlank()) {

            // Width and height are given in dp and scaled to pixels
            val density = imageView.context.resources.displayMetrics.density
            // Truncates after scaling: "100" at density 2.0 gives 200 pixels; a non-numeric string
            // throws NumberFormatException.
            val width = (widthStr.toInt() * density).toInt()
            val height = (heightStr.toInt() * density).toInt()

            val layoutParams = imageView.layoutParams
            layoutParams.width = width
            layoutParams.height = height

            Glide.with(imageView.context)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()
                .into(imageView)
        }
    }
}
