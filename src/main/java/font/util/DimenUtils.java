/*
 * Converts dp to pixels using the display density, truncating toward zero: 13dp at density 1.5 is
 * 19.5, returned as 19.
 */
package font.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtils {

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

}
