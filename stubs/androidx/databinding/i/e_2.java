// Stand-in for the androidx data-binding runtime (not served by any registry): shortened name of TextViewBindingAdapter, under which part of the bindings call it.
package androidx.databinding.i;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class e_2 {

    public static void c(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
