/*
 * Holds the wishlist response that Gson fills from JSON. The products sit in wishlistData, read
 * through the single getter, and the list is null when the key is missing.
 */
package lorvilia.opencart.mobikul.model.getwishlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

public final class GetWishlist extends BaseModel {

    @SerializedName("wishlistData")
    @Expose
    private List<WishlistProduct> wishlistData;

    public GetWishlist() {
    }

    public final List<WishlistProduct> getWishlistData() {
        return this.wishlistData;
    }
}
