/*
 * Gson model of a product list reply, holding the products, the total count and the available sort
 * options, each read through a getter with no setters.
 */
package lorvilia.opencart.mobikul;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;
import lorvilia.opencart.mobikul.model.productcategory.Sort;
import lorvilia.opencart.mobikul.model.viewMoreLatestModel.LatestProduct;

/**
 * Contains a List of Products, Total No of Products and the List of Sorts
 */
public final class ProductListResponse extends BaseModel {

    /**
     * Deserialization accepts either the "products" or the "product" key, while Gson writes
     * "products"; a reply with neither key leaves the list null.
     */
    @SerializedName(value = "products", alternate = "product")
    @Expose(deserialize = true, serialize = true)
    private List<LatestProduct> products;

    public final List<LatestProduct> getProducts() {
        return this.products;
    }

    /**
     * Stays at 0 when the reply has no "product_total" key.
     */
    @SerializedName("product_total")
    @Expose(deserialize = true, serialize = true)
    private int productTotal;

    public final int getProductTotal() {
        return this.productTotal;
    }

    @SerializedName(value = "sorts", alternate = "sort")
    @Expose(deserialize = true, serialize = true)
    private List<Sort> sorts;

    public final List<Sort> getSorts() {
        return this.sorts;
    }
}
