/*
 * Glide request listener that observes image loads without changing how they are handled.
 */
package lorvilia.opencart.mobikul.adapter

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener :
    RequestListener<String, GlideDrawable> {
    override fun onException(
        e: Exception?,
        model: String?,
        target: Target<GlideDrawable>?,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false lets Glide handle the failure as usual, for example by showing an error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: GlideDrawable?,
        model: String?,
        target: Target<GlideDrawable>?,
        isFromMemoryCache: Boolean,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide put the loaded drawable on the target itself.
        return false
    }
}
