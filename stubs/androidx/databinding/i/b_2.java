// Stand-in for the androidx data-binding runtime (not served by any registry): shortened name of ImageViewBindingAdapter, under which part of the bindings call it.
package androidx.databinding.i;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class b_2 {

    public static void a(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
