package lorvilia.opencart.mobikul.model.addtocart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;
import lorvilia.opencart.mobikul.model.viewcartmodel.Product;

/**
 * Answer to add-to-cart: the cart's products and its item count text; also cached as the local cart copy.
 */
public final class AddToCartModel extends BaseModel {

    @SerializedName("products")
    @Expose
    private List<Product> products;

    @SerializedName("total")
    @Expose
    private String total;

    public AddToCartModel() {
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final String getTotal() {
        return this.total;
    }
}
