/*
 * A lazily created shared loader that passes an image URI to an ImageLoaderHandler, which builds a
 * placeholder and sets the image on an ImageView.
 */
package app.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageLoader {

    public interface ImageLoaderHandler {
        void setImage(ImageView imageView, Uri uri, Drawable drawable);
        Drawable createPlaceholder(Context context, String str);
    }
    private static ImageLoader instance = null;
    /**
     * While this is false, load accepts only URIs whose scheme is http or https.
     */
    private boolean enabled = false;
    private ImageLoaderHandler handler;

    private ImageLoader(ImageLoaderHandler imageLoaderHandler) {
        this.handler = imageLoaderHandler;
    }

    /**
     * Creates the instance on the first call with an anonymous BaseImageLoaderHandler subclass;
     * later calls return that same object.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader(new BaseImageLoaderHandler() {});
        }
        return instance;
    }

    /**
     * The scheme match is case-sensitive and a null scheme fails it, so with enabled false a
     * content URI returns false and nothing is set. On a match the placeholder is built from str
     * first, and true is returned even when handler is null.
     */
    public boolean load(ImageView imageView, Uri uri, String str) {
        if (this.enabled || "http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            ImageLoaderHandler imageLoaderHandler = this.handler;
            if (imageLoaderHandler != null) {
                imageLoaderHandler.setImage(imageView, uri, imageLoaderHandler.createPlaceholder(imageView.getContext(), str));
            }
            return true;
        }
        return false;
    }
}
