/*
 * Holds one product row, either filled by Gson through the no-argument constructor or built
 * directly with the sixteen-argument constructor. Several fields start with defaults: empty
 * strings, rating 0, flags false and inStock true. With Gson those defaults survive only when the
 * JSON omits the key. The class offers getters only, so after construction its values do not
 * change.
 */
package lorvilia.opencart.mobikul.model.productcategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product in a category or product-list response. Serializable: lists of it travel in intents.
 */
public final class Product implements Serializable {

    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thumb")
    @Expose
    private String thumb;

    /**
     * Empty by default, so a missing description gives an empty string rather than null; an
     * explicit JSON null still makes it null.
     */
    @SerializedName("description")
    @Expose
    private String description = "";

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("special")
    @Expose
    private String special = "";

    @SerializedName("formatted_special")
    @Expose
    private String formattedSpecial = "";

    @SerializedName("percentage")
    @Expose
    private String percentage = "";

    /**
     * Boxed Integer: it is 0 when the key is absent, but a JSON null leaves it null, so unboxing
     * the result of getRating() can throw.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating = 0;

    @SerializedName("tax")
    @Expose
    private String tax;

    @SerializedName("hasOption")
    @Expose
    private Boolean hasOption = false;

    @SerializedName("wishlist_status")
    @Expose
    private Boolean wishlist_status = false;

    @SerializedName("dominant_color")
    @Expose
    private String dominantColor;

    @SerializedName("isAr")
    @Expose
    private Boolean ar = false;

    /**
     * A primitive, unlike the other flags, so it is never null and reads false when the key is
     * missing.
     */
    @SerializedName("isCart")
    @Expose
    private boolean isCart;

    /**
     * Defaults to true, so a response without in_stock yields true.
     */
    @SerializedName("in_stock")
    @Expose
    private Boolean inStock = true;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("promotional")
    @Expose
    private String promotional = "";

    public Product() {
    }

    /**
     * Copies each argument as given, with no null checks, so a null here replaces the field's
     * default. ar and isCart are not parameters, so they keep false.
     */
    public Product(String productId, String name, String thumb, String description, String price, String special,
            String formattedSpecial, String percentage, Integer rating, String dominantColor, Boolean wishlistStatus,
            Boolean hasOption, String tax, Boolean inStock, String quantity, String promotional) {
        this.productId = productId;
        this.name = name;
        this.thumb = thumb;
        this.description = description;
        this.price = price;
        this.special = special;
        this.formattedSpecial = formattedSpecial;
        this.percentage = percentage;
        this.rating = rating;
        this.dominantColor = dominantColor;
        this.wishlist_status = wishlistStatus;
        this.hasOption = hasOption;
        this.tax = tax;
        this.inStock = inStock;
        this.quantity = quantity;
        this.promotional = promotional;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSpecial() {
        return this.special;
    }

    public final String getFormattedSpecial() {
        return this.formattedSpecial;
    }

    public final String getPercentage() {
        return this.percentage;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final String getTax() {
        return this.tax;
    }

    public final Boolean getHasOption() {
        return this.hasOption;
    }

    public final Boolean getWishlist_status() {
        return this.wishlist_status;
    }

    public final String getDominantColor() {
        return this.dominantColor;
    }

    public final Boolean getAr() {
        return this.ar;
    }

    /**
     * Named isCart rather than getIsCart, following the bean rule for a primitive boolean.
     */
    public final boolean isCart() {
        return this.isCart;
    }

    public final Boolean getInStock() {
        return this.inStock;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getPromotional() {
        return this.promotional;
    }
}
