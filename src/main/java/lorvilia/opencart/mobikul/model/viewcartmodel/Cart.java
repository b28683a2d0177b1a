/*
 * Gson fills this cart body from the keys named in the annotations: the product list, the total
 * lines, the overall total as text and the empty-cart block. The fields are private and have only
 * getters, so values arrive only through deserialization. Any key missing from the JSON reads back
 * as null.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Cart {

    @SerializedName("products")
    @Expose
    private List<Product> products;

    @SerializedName("totals")
    @Expose
    private List<Total> totals;

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("products_empty_cart")
    @Expose
    private EmptyCart products_empty_cart;

    public Cart() {
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final List<Total> getTotals() {
        return this.totals;
    }

    public final String getTotal() {
        return this.total;
    }

    public final EmptyCart getProducts_empty_cart() {
        return this.products_empty_cart;
    }

    /**
     * One entry of totals, a title with its text, both strings taken as sent.
     */
    public static final class Total {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("text")
        @Expose
        private String text;

        public Total() {
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getText() {
            return this.text;
        }
    }
}
