/*
 * A category reference that Gson fills: path and name are set only through reflection, since the
 * class has getters and no setters.
 */
package lorvilia.opencart.mobikul.model.productcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Category {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("name")
    @Expose
    private String name;

    public Category() {
    }

    public final String getPath() {
        return this.path;
    }

    public final String getName() {
        return this.name;
    }
}
