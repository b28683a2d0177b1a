/*
 * Supplies a typeface for a context, looks up FontIcons by name and reports the font name.
 */
package font.icon;

import android.content.Context;
import android.graphics.Typeface;

public interface FontProvider {

    Typeface loadTypeface(Context context);

    FontIcon findIcon(String name);

    String getFontName();
}
