/*
 * Reads optional values from a JSONObject, giving null or false when the key is absent.
 */
package app.parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A missing key and an empty array both give null; a present value that is not an array throws
     * JSONException from getJSONArray.
     */
    public static String[] getStringArray(final JSONObject object, final String key) throws JSONException {
        if (!object.has(key)) {
            return null;
        }
        JSONArray array = object.getJSONArray(key);
        if (array.length() > 0) {
            String[] arrStr = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                arrStr[i] = array.getString(i);
            }
            return arrStr;
        }
        return null;
    }

    public static String getString(final JSONObject object, final String key) throws JSONException {
        if (!object.has(key)) {
            return null;
        }
        return object.getString(key);
    }

    public static Boolean getBoolean(final JSONObject object, final String key) throws JSONException {
        // Absent keys read as FALSE, so callers cannot tell a missing key from false.
        return object.has(key) ? object.getBoolean(key) : Boolean.FALSE;
    }

}
