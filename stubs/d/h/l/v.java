// Stand-in for androidx.core's ViewCompat under the minified name d.h.l.v that HomePageLayoutBinder calls
// (no artifact has that name): w0 is ViewCompat.setNestedScrollingEnabled.
package d.h.l;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class v {

    private v() {
    }

    public static void w0(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }
}
