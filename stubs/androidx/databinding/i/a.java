// Stand-in for the androidx data-binding runtime (not served by any registry): shortened name of Converters, under which part of the bindings call it.
package androidx.databinding.i;

import android.content.res.ColorStateList;

import androidx.databinding.adapters.Converters;

public class a {

    public static ColorStateList a(int color) {
        return Converters.convertColorToColorStateList(color);
    }
}
