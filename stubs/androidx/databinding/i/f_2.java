// Stand-in for the androidx data-binding runtime (not served by any registry): shortened name of ViewBindingAdapter, under which part of the bindings call it.
package androidx.databinding.i;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

public class f_2 {

    public static void a(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }
}
