/*
 * Holds one image's type, width, height, URL and content as strings and carries them across
 * Android parcels; equality and hashing cover all five fields, and any of them may be null.
 */
package com.zentero.mobile.connect.payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DataUtils;

/**
 *  The represent of one image.
 */
public class ImageInfo implements Parcelable {

    /**
     * Lets the Android framework rebuild instances from a parcel through the private Parcel
     * constructor.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(final Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    private String type;
    private String width;
    private String height;
    private String url;
    private String content;

    public ImageInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: type, width, height, url,
     * content. Changing one order without the other shifts values into the wrong fields.
     */
    private ImageInfo(final Parcel in) {
        type = in.readString();
        width = in.readString();
        height = in.readString();
        url = in.readString();
        content = in.readString();
    }

    /**
     *  Returns image URL.
     */
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals an ImageInfo.
        if (o == null || getClass() != o.getClass()) return false;

        final ImageInfo imageInfo = (ImageInfo) o;

        return DataUtils.equalsSafe(type, imageInfo.type) && DataUtils.equalsSafe(width, imageInfo.width) &&
                DataUtils.equalsSafe(height, imageInfo.height) && DataUtils.equalsSafe(url, imageInfo.url) &&
                DataUtils.equalsSafe(content, imageInfo.content);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals checks them, so equal
        // objects hash alike, and a null field adds 0.
        int result = (type != null ? type.hashCode() : 0);
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * This field order is the parcel format that the Parcel constructor reads back, so the two
     * must change together.
     */
    @Override
    public void writeToParcel(final Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(url);
        dest.writeString(content);
    }
}
