/*
 * Gson model of one name and value pair, both kept as the strings sent; a key missing from the
 * JSON leaves its getter returning null.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Option {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("value")
    @Expose
    private String value;

    public Option() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }
}
