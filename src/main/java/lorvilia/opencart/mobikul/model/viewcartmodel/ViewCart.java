/*
 * Wraps the full cart response on top of BaseModel's fields: the cart itself, coupon, reward,
 * voucher and shipping sections, and a wishlist number. Gson fills it, and the setters allow edits
 * afterwards.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

public final class ViewCart extends BaseModel {

    @SerializedName("cart")
    @Expose
    private Cart cart;

    @SerializedName("coupon")
    @Expose
    private Coupon coupon;

    /**
     * Typed as Reward_, which differs from the String reward field of Product; the trailing
     * underscore is part of the class name.
     */
    @SerializedName("reward")
    @Expose
    private Reward_ reward;

    /**
     * Shipping comes as a plain string, unlike the other sections, which are objects.
     */
    @SerializedName("shipping")
    @Expose
    private String shipping;

    @SerializedName("voucher")
    @Expose
    private Voucher voucher;

    /**
     * Only wishlist has an initializer, so it reads 0 when the key is absent, while the other
     * fields read null.
     */
    @SerializedName("wishlist")
    @Expose
    private Integer wishlist = 0;

    public ViewCart() {
    }

    public final Cart getCart() {
        return this.cart;
    }

    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final Reward_ getReward() {
        return this.reward;
    }

    public final String getShipping() {
        return this.shipping;
    }

    public final Voucher getVoucher() {
        return this.voucher;
    }

    public final Integer getWishlist() {
        return this.wishlist;
    }

    public final void setCart(Cart cart) {
        this.cart = cart;
    }

    public final void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public final void setReward(Reward_ reward) {
        this.reward = reward;
    }

    public final void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public final void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    public final void setWishlist(Integer wishlist) {
        this.wishlist = wishlist;
    }
}
