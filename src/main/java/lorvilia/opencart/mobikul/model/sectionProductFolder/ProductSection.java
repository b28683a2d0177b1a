/*
 * Holds one product entry of a section as Gson builds it from the server's JSON. Each field is
 * bound to its key through @SerializedName and can be read only through getters, since the class
 * has no setters.
 */
package lorvilia.opencart.mobikul.model.sectionProductFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * this class is responsible for holding the product section model data coming from the server.
 */

public final class ProductSection {
    @SerializedName("dominant_color")
    @Expose
    private String dominant_color;

    @SerializedName("formatted_special")
    @Expose
    private String formatted_special;

    /**
     * Starts at 0 when the object is built through a constructor, and nothing in this class
     * reassigns it; rating, hasOption and wishlist_status follow the same pattern with 0 or false.
     */
    @SerializedName("special")
    @Expose
    private final Integer special = 0;

    @SerializedName("rating")
    @Expose
    private final Integer rating = 0;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Price, quantity, reviews and tax are strings, not numbers, so any arithmetic on them needs
     * parsing by the caller first.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("product_id")
    @Expose
    private String product_id;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("reviews")
    @Expose
    private String reviews;

    @SerializedName("tax")
    @Expose
    private String tax;

    @SerializedName("thumb")
    @Expose
    private String thumb;

    /**
     * Starts as false and has no setter, so this class offers no way to change it after
     * construction.
     */
    @SerializedName("hasOption")
    @Expose
    private final Boolean hasOption = false;

    @SerializedName("wishlist_status")
    @Expose
    private final Boolean wishlist_status = false;

    public final String getDominant_color() {
        return dominant_color;
    }

    public final String getFormatted_special() {
        return formatted_special;
    }

    public final Boolean getHasOption() {
        return hasOption;
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }

    public final String getProduct_id() {
        return product_id;
    }

    public final String getQuantity() {
        return quantity;
    }

    public final Integer getRating() {
        return rating;
    }

    public final String getReviews() {
        return reviews;
    }

    public final Integer getSpecial() {
        return special;
    }

    public final String getTax() {
        return tax;
    }

    public final String getThumb() {
        return thumb;
    }

    public final Boolean getWishlist_status() {
        return wishlist_status;
    }


}
