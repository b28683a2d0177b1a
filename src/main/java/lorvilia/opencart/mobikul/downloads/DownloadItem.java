/*
 * Gson model of one downloadable file entry: order id, name, size, URL, extension and date added,
 * each kept as a string and read from the snake_case JSON keys given in the annotations. Getters
 * and setters read and write these fields directly.
 */
package lorvilia.opencart.mobikul.downloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DownloadItem {
    /**
     * Keys order_id and date_added differ from the field names, so renaming a field is safe but
     * changing an annotation value breaks parsing.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("extension")
    @Expose
    private String extension;
    @SerializedName("date_added")
    @Expose
    private String dateAdded;

    public final void setDateAdded(String value) {
        dateAdded = value;
    }

    public final void setDownloadId(String str) {
    }

    public final void setExtension(String value) {
        extension = value;
    }

    public final void setFile(String str) {
    }

    public final String getDateAdded() {
        return dateAdded;
    }

    public final String getExtension() {
        return extension;
    }

    public final void setName(String value) {
        name = value;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String value) {
        orderId = value;
    }

    public final String getName() {
        return name;
    }

    public final String getSize() {
        return size;
    }

    public final void setSize(String value) {
        size = value;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String value) {
        url = value;
    }
}
