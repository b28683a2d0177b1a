/*
 * Lists products and, for each row, binds the product and an ExploreProductHandler, then loads the
 * product image twice. Glide fills the main image, while a plain thread downloads the same URL and
 * shows a blurred copy behind it. The view's tag keeps that blurred copy from landing on a reused
 * row. The cart and compare icons report taps through the two listener interfaces. The product
 * list and both listeners must be set before rows are bound or counted, because they are
 * dereferenced with !!.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.databinding.ItemExploreProductBinding
import lorvilia.opencart.mobikul.handlers.ExploreProductHandler
import lorvilia.opencart.mobikul.helper.BlurHelper
import java.net.URL

class ExploreProductAdapter(
    private val products: List<Product>?,
    val activity: Activity,
    val itemClickListener: ProductClickListener?,
    val actionListener: ProductActionListener?
) : RecyclerView.Adapter<ExploreProductAdapter.ExploreProductViewHolder>() {

    /**
     * Only signals a cart tap; it carries neither the product nor its position.
     */
    interface ProductClickListener {
        fun onItemClick()
    }

    interface ProductActionListener {
        /**
         * Receives the tapped view together with the product bound to that row.
         */
        fun onProductAction(view: View, product: Product)
    }

    inner class ExploreProductViewHolder(val binding: ItemExploreProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreProductAdapter.ExploreProductViewHolder {
        /**
         * Passing parent with attachToRoot false lets the row's layout params resolve while
         * RecyclerView does the attaching.
         */
        val exploreBinding = ItemExploreProductBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ExploreProductViewHolder(exploreBinding)
    }

    override fun onBindViewHolder(holder: ExploreProductAdapter.ExploreProductViewHolder, position: Int) {
        val product = products!![position]
        holder.binding.product = product
        holder.binding.handler = ExploreProductHandler(activity)
        val image = holder.binding.imvProduct
        val blurImage = holder.binding.blurImage
        val url = product.img_url
        loadImage(image, blurImage, url)
        // Cart and compare listeners are set again on every bind, so each one acts on the product
        // currently bound to the row.
        holder.binding.cartImage.setOnClickListener { itemClickListener!!.onItemClick() }
        holder.binding.compareImage.setOnClickListener{ view ->
            actionListener!!.onProductAction(view, product)
        }
    }

    /**
     * The blur path and the Glide path run on their own: the thread sets only blurImage and Glide
     * sets only view. A failure in one leaves the other unaffected.
     */
    fun loadImage(view: ImageView?, blurImage: ImageView, url: String?) {
        var bm: Bitmap? = null
        // The URL is built on the background thread, so a null or malformed url is caught there.
        blurImage.tag = url
        // Download the image in the background and show a blurred copy of it
        object : Thread() {
            override fun run() {
                try {
                    val aURL = URL(url)
                    // use closes the stream after decoding, whether or not decoding succeeds.
                    bm = aURL.openStream().use { BitmapFactory.decodeStream(it) }
                    activity.runOnUiThread(Runnable {
                        // Kotlin's != compares with equals; if the view was rebound to another URL
                        // meanwhile, the late blur is dropped instead of overwriting it.
                        if (blurImage.tag != url) return@Runnable
                        val blurProduct: Bitmap = BlurHelper.blur(activity, bm)
                        blurImage.setImageBitmap(blurProduct)
                    })
                } catch (e: Exception) {
                    // Any download, decode or blur error is only printed; the blurred view then
                    // keeps whatever it showed before.
                    e.printStackTrace()
                }
            }
        }.start()
        val imageViewTarget = GlideDrawableImageViewTarget(view)
        val context = view?.context
        // Glide is asked to load only a non-null, non-empty URL.
        if (url != null && url != "" && !url.isEmpty()) {
            Glide.with(context!!)
                    .load(url)
                    .listener(ImageLoadListener(view))
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .crossFade()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .into(imageViewTarget)
        }
    }

    /**
     * Both callbacks return false, so Glide still does its normal work of setting the image or
     * handling the error; on success the image view is also made visible.
     */
    private class ImageLoadListener(private val imageView: ImageView?) : RequestListener<String,GlideDrawable>{

        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
        imageView?.visibility = View.VISIBLE
        return false
        }

    }

    override fun getItemCount(): Int {
       return products!!.size
    }

}
