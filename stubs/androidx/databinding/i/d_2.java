// Stand-in for the androidx data-binding runtime (not served by any registry): shortened name of RatingBarBindingAdapter, under which part of the bindings call it.
package androidx.databinding.i;

import android.widget.RatingBar;

import androidx.databinding.adapters.RatingBarBindingAdapter;

public class d_2 {

    public static void a(RatingBar view, float rating) {
        RatingBarBindingAdapter.setRating(view, rating);
    }
}
