/*
 * Null-tolerant helpers for strings, byte arrays and equality, plus a length-prefixed byte array
 * format for Parcel in which -1 stands for null.
 */
package app.parcel;

import android.os.Parcel;
import android.text.TextUtils;

public class DataUtils {
    /**
     * Uses the platform default charset, as toStringOrNull does, so a round trip on one device
     * gives back the same string.
     */
    public static byte[] toBytes(final String string) {
        return string != null ? string.getBytes() : null;
    }

    public static boolean equalsSafe(final Object first, final Object second) {
        // Two nulls are equal; null against non-null gives false without calling equals.
        return first == null ? second == null : first.equals(second);
    }

    public static String stripDashesAndSpaces(final String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        final StringBuilder builder = new StringBuilder(str);
        BuilderUtils.replace(builder, "-", "");
        BuilderUtils.replace(builder, " ", "");
        return builder.toString();
    }

    public static String trimString(final String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str.trim();
    }

    public static byte[] readByteArray(final Parcel parcel) {
        final int size = parcel.readInt();
        // -1 marks a null array written by writeByteArray; a size of 0 yields an empty array, not
        // null.
        if (size == -1) {
            return null;
        }
        byte[] bytes = new byte[size];
        parcel.readByteArray(bytes);
        return bytes;
    }

    public static String toStringOrNull(final byte[] bytes) {
        return bytes != null ? new String(bytes) : null;
    }

    public static void writeByteArray(final Parcel parcel, final byte[] bytes) {
        if (bytes != null) {
            // Parcel.writeByteArray also stores its own length, which readByteArray(byte[]) checks
            // against the preallocated size.
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }
}
