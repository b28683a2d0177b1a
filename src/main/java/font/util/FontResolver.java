/*
 * Lists font names by finding the app's R$string class, taking each field whose name contains
 * define_font_, and returning the string resource with that name.
 */
package font.util;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FontResolver {
    private static String[] collectFontNames(Context context, Field[] arr) {
        ArrayList<String> arrayList = new ArrayList();
        for (Field field : arr) {
            if (field.getName().contains("define_font_")) {
                arrayList.add(getStringByName(context, field.getName()));
            }
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    public static String[] getFontNames(Context context) {
        Class cls = findResourceClass(context.getPackageName());
        if (cls != null) {
            return collectFontNames(context, cls.getFields());
        }
        // When no R$string class is found, the result is an empty array, never null.
        return new String[0];
    }

    private static String getStringByName(Context context, String string) {
        String packageName = context.getPackageName();
        int identifier = context.getResources().getIdentifier(string, "string", packageName);
        // A name with no matching string resource maps to an empty string instead of failing.
        return identifier == 0 ? "" : context.getString(identifier);
    }

    // Walks up the package name until an R$string class can be loaded
    private static Class findResourceClass(String command) {
        do {
            try {
                return Class.forName(command + ".R$string");
            } catch (ClassNotFoundException errorUrl) {
                // For com.a.b this tries com.a.b.R$string, then com.a.R$string, then com.R$string;
                // once no dot remains the name becomes empty, the loop ends and null is returned.
                command = command.contains(".") ? command.substring(0, command.lastIndexOf(46)) : "";
            }
        } while (!TextUtils.isEmpty(command));
        return null;
    }
}
