/*
 * Abstract data binding base for a layout with an image and a progress bar. It exposes no view
 * fields of its own.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBindingBase extends ViewDataBinding {
    protected ImageGridBindingBase(Object object, View view, int localFieldCount, ImageView imageView, ProgressBar progressBar) {
        super(object, view, localFieldCount);
    }
}
