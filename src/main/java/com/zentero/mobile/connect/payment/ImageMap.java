/*
 * Maps image names to one chosen ImageInfo each and carries the map across Android parcels.
 * fromJson reads a JSON object whose values are arrays of image descriptions and keeps, for each
 * name, the URL of the widest PNG. merge folds another map in. Insertion order is kept through
 * LinkedHashMap both when the map is built from JSON and when it is read from a parcel.
 */
package com.zentero.mobile.connect.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Contains a collection of images keyed by name.
 */
public class ImageMap implements Parcelable {

    public static final Creator<ImageMap> CREATOR = new Creator<ImageMap>() {
        @Override
        public ImageMap createFromParcel(final Parcel in) {
            return new ImageMap(in);
        }

        @Override
        public ImageMap[] newArray(int size) {
            return new ImageMap[size];
        }
    };

    private Map<String, ImageInfo> images;

    private ImageMap(final Parcel in) {
        // The parcel layout is an entry count followed by key/ImageInfo pairs, matching
        // writeToParcel, and a count of zero leaves an empty map.
        int size = in.readInt();
        images = new LinkedHashMap<>();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                images.put(in.readString(), in.<ImageInfo> readParcelable(ImageInfo.class.getClassLoader()));
            }
        }
    }

    public ImageMap(final Map<String, ImageInfo> images) {
        this.images = images;
    }

    /**
     * Only entries typed "PNG" count: with widths "32" and "64" the 64 entry's URL wins, and on
     * equal widths the first one stays. With no PNG, or none wider than 0, the result has an empty
     * URL. Only the URL is set, so the other fields stay null.
     */
    private static ImageInfo findLargestPng(final JSONArray arrays) throws JSONException {
        int maxWidth = 0;
        String url = "";
        ImageInfo imageInfo;
        for (int i = 0; i < arrays.length(); i++) {
            JSONObject jsonObject = arrays.getJSONObject(i);
            if (jsonObject.getString("type").equals("PNG")) {
                // Width arrives as a string, and a non-numeric value throws NumberFormatException.
                int width = Integer.parseInt(jsonObject.getString("width"));
                if (maxWidth < width) {
                    maxWidth = width;
                    url = jsonObject.getString("url");
                }
            }
        }
        imageInfo = new ImageInfo();
        imageInfo.setUrl(url);

        return imageInfo;
    }

    public static ImageMap fromJson(final JSONObject images) throws JSONException {
        Map<String, ImageInfo> imageMap = new LinkedHashMap<>();
        // The wrapper holds the same map that the loop fills, so entries put after construction
        // show up in the returned ImageMap.
        ImageMap map = new ImageMap(imageMap);

        JSONArray arrays;
        Iterator jsonIterator = images.keys();
        while (jsonIterator.hasNext()) {
            String key = (String) jsonIterator.next();
            arrays = images.getJSONArray(key);
            // Every value must be a JSON array; getJSONArray throws JSONException for any key
            // holding something else.
            imageMap.put(key, findLargestPng(arrays));
        }
        return map;
    }

    public void merge(ImageMap imageMap) {
        if (imageMap != null) {
            // Entries from the other map replace existing ones with the same key, and new keys are
            // appended after the current ones.
            images.putAll(imageMap.getImages());
        }
    }

    /**
     *  Returns the collection of images.
     */
    public Map<String, ImageInfo> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ImageMap.class != o.getClass()) return false;

        final ImageMap imageMap = (ImageMap) o;

        // Equality is entry-by-entry map equality, so it relies on ImageInfo.equals and ignores
        // insertion order.
        return images.equals(imageMap.images);
    }

    @Override
    public int hashCode() {
        return images.hashCode();
    }

    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        int size = images.size();
        dest.writeInt(size);
        if (size > 0) {
            for (Map.Entry<String, ImageInfo> entry : images.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), 0);
            }
        }
    }
}
