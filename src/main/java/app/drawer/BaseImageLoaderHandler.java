package app.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Default handler for ImageLoader: Glide fetches the image into the view, showing the person icon
 * from DrawerHelper until it arrives. The tag is not used.
 */
public abstract class BaseImageLoaderHandler implements ImageLoader.ImageLoaderHandler {

    @Override
    public void setImage(ImageView imageView, Uri uri, Drawable drawable) {
        Glide.with(imageView.getContext()).load(uri).placeholder(drawable).into(imageView);
    }

    @Override
    public Drawable createPlaceholder(Context context, String str) {
        return DrawerHelper.createPersonIcon(context);
    }
}
