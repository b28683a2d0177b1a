/*
 * Writes and reads a String-keyed map as a size (or -1 for null) followed by key/value pairs; the
 * reader must pass a value class that picks the same form the writer used.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParcelMaps {

    public static <T> void writeMap(final Parcel parcel, final Map<String, T> map) {
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        if (!map.isEmpty()) {
            for (String key : map.keySet()) {
                parcel.writeString(key);
                final T value = map.get(key);
                // Parcelable is tested first, so a value that is both goes through
                // writeParcelable; a null value matches neither and throws after earlier entries
                // were already written.
                if (value instanceof Parcelable) {
                    parcel.writeParcelable((Parcelable) value, 0);
                } else if (value instanceof Serializable) {
                    parcel.writeSerializable((Serializable) value);
                } else {
                    throw new IllegalArgumentException("Value should be Parcelable or Serializable");
                }
            }
        }
    }

    public static <T> HashMap<String, T> readMap(final Parcel parcel, final Class<T> vClass) {
        final int size = parcel.readInt();
        if (size == -1) {
            return null;
        }
        final HashMap<String, T> map = new HashMap<>();
        T value;
        for (int i = 0; i < size; i++) {
            final String key = parcel.readString();
            // The branch is chosen once from vClass, not per entry. An empty map reads back as an
            // empty HashMap, and a null map reads back as null.
            if (Parcelable.class.isAssignableFrom(vClass)) {
                value = (T) parcel.readParcelable(vClass.getClassLoader());
            } else if (Serializable.class.isAssignableFrom(vClass)) {
                value = (T) parcel.readSerializable();
            } else {
                throw new IllegalArgumentException("Value should be Parcelable or Serializable");
            }
            map.put(key, value);
        }
        return map;
    }

}
