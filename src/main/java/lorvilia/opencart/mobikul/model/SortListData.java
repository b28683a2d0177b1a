/*
 * Holds one sort choice read from JSON by Gson and exposes only getters. The no-argument
 * constructor lets value and order keep "" when their keys are absent, while text stays null.
 */
package lorvilia.opencart.mobikul.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SortListData {

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("value")
    @Expose
    private String value = "";

    @SerializedName("order")
    @Expose
    private String order = "";

    public SortListData() {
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
