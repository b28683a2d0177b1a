/*
 * Describes one product as it appears in a cart or listing, with price, stock, option and
 * promotion fields mapped from the server's JSON keys. Gson fills it through the default
 * no-argument constructor, and every field has both a getter and a setter, so later code can
 * adjust an entry in place. No field has an initializer, so any key the response leaves out reads
 * as null.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Product {

    @SerializedName("found_quantity")
    @Expose
    private String found_quantity;

    /**
     * Boolean wrapper rather than boolean, so it can be null; code that unboxes it, such as an if
     * on isAr(), throws NullPointerException when the key was missing.
     */
    @SerializedName("is_ar")
    @Expose
    private Boolean isAr;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("model")
    @Expose
    private String model;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Option is a class in this package, and the list is null, not empty, when the key is absent.
     */
    @SerializedName("option")
    @Expose
    private List<Option> option;

    @SerializedName("percentage")
    @Expose
    private String percentage;

    /**
     * Price, special, total and percentage are kept as strings exactly as the server sends them,
     * so comparing or summing them needs parsing first.
     */
    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Bound to the key product_id; renaming the Java field is harmless, but changing the
     * annotation string breaks the match with the server's JSON.
     */
    @SerializedName("product_id")
    @Expose
    private String productId;

    @SerializedName("promotional")
    @Expose
    private String promotional;

    /**
     * Quantity and found_quantity are strings too, so a numeric check on them must parse them and
     * handle a null or non-numeric value.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("dominant_color")
    @Expose
    private String dominantColor;

    @SerializedName("formatted_special")
    @Expose
    private String formattedSpecial;

    @SerializedName("recurring")
    @Expose
    private String recurring;

    @SerializedName("reward")
    @Expose
    private String reward;

    @SerializedName("thumb")
    @Expose
    private String thumb;

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("hasOption")
    @Expose
    private Boolean hasOption;

    /**
     * Mapped from the key isCart; its accessors are isCart() and setCart(), paired like isAr() and
     * setAr(), rather than get and set names.
     */
    @SerializedName("isCart")
    @Expose
    private Boolean isCart;

    @SerializedName("wishlist_status")
    @Expose
    private Boolean wishlistStatus;

    @SerializedName("special")
    @Expose
    private String special;

    /**
     * Also a nullable Boolean, like hasOption and wishlistStatus, so treat null apart from false.
     */
    @SerializedName("stock")
    @Expose
    private Boolean stock;

    public final String getDominantColor() {
        return this.dominantColor;
    }

    public final String getFormattedSpecial() {
        return this.formattedSpecial;
    }

    public final Boolean getHasOption() {
        return this.hasOption;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPercentage() {
        return this.percentage;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getSpecial() {
        return this.special;
    }

    public final String getTotal() {
        return this.total;
    }

    public final Boolean getWishlistStatus() {
        return this.wishlistStatus;
    }

    public final String getFound_quantity() {
        return this.found_quantity;
    }

    public final Boolean getStock() {
        return this.stock;
    }

    public final Boolean isAr() {
        return this.isAr;
    }

    public final Boolean isCart() {
        return this.isCart;
    }

    public final void setAr(Boolean isAr) {
        this.isAr = isAr;
    }

    public final void setCart(Boolean isCart) {
        this.isCart = isCart;
    }

    public final void setFound_quantity(String foundQuantity) {
        this.found_quantity = foundQuantity;
    }

    public final void setHasOption(Boolean hasOption) {
        this.hasOption = hasOption;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public final void setSpecial(String special) {
        this.special = special;
    }

    public final void setStock(Boolean stock) {
        this.stock = stock;
    }

    public final void setTotal(String total) {
        this.total = total;
    }

    public final List<Option> getOption() {
        return this.option;
    }

    public final void setOption(List<Option> option) {
        this.option = option;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final String getPromotional() {
        return this.promotional;
    }

    public final void setPromotional(String promotional) {
        this.promotional = promotional;
    }

    public final void setDominantColor(String dominantColor) {
        this.dominantColor = dominantColor;
    }

    public final void setFormattedSpecial(String formattedSpecial) {
        this.formattedSpecial = formattedSpecial;
    }

    public final String getRecurring() {
        return this.recurring;
    }

    public final void setRecurring(String recurring) {
        this.recurring = recurring;
    }

    public final String getReward() {
        return this.reward;
    }

    public final void setReward(String reward) {
        this.reward = reward;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setWishlistStatus(Boolean wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }
}
