/*
 * Builds drawer visuals from resource ids: a person icon drawable, and side padding for a view.
 */
package app.drawer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ids.DimenIds;
import app.ids.StringIds;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;
import font.IconDrawable;

@SuppressLint("InlinedApi")
public class DrawerHelper {

    /**
     * Sets the glyph colour and background from the two StringIds values, then a size of 56dp and
     * padding of 16dp, and returns the configured IconDrawable as a plain Drawable.
     */
    public static Drawable createPersonIcon(final Context context) {
        final IconDrawable iconDrawable = new IconDrawable(context, MaterialDrawerFont.Icon.mdf_person);
        iconDrawable.colorRes(StringIds.firstStringId);
        iconDrawable.backgroundColorRes(StringIds.secondStringId);
        iconDrawable.sizeDp(56);
        iconDrawable.paddingDp(16);
        return iconDrawable;
    }

    public static void setDrawerVerticalPadding(View view) {
        final Resources resources = view.getContext().getResources();
        // getDimensionPixelSize turns the DimenIds dimension into whole pixels; only left and
        // right receive it, while top and bottom are set to 0, replacing any earlier padding.
        final int padding = resources.getDimensionPixelSize(DimenIds.dimenId);
        view.setPadding(padding, 0, padding, 0);
    }

}
