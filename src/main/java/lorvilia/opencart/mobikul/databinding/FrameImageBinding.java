/*
 * Holds a frame and its left and right images so callers reach them without lookups. The subclass
 * passes views in the order frameLayout, imageFrame, leftImage, rightImage. The last two are both
 * ImageViews, so swapping them compiles but flips the sides.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    protected FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, RelativeLayout imageFrame, ImageView leftImage,
            ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
