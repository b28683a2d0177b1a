/*
 * Gson fills each sort choice. value and order start empty, so a missing key yields an empty
 * string instead of null, while text has no default and can be null.
 */
package lorvilia.opencart.mobikul.model.productcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sort choice: value is the sort key, order ASC or DESC.
 */
public final class Sort {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("value")
    @Expose
    private String value = "";

    @SerializedName("order")
    @Expose
    private String order = "";

    public Sort() {
    }

    public final String getText() {
        return this.text;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getOrder() {
        return this.order;
    }
}
