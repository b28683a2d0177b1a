package lorvilia.opencart.mobikul.model.addtowishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** Answer to a wishlist toggle: status is true when the product is now on the wishlist. */
class AddtoWishlist : BaseModel() {
    @Expose @SerializedName("status") var status: Boolean? = false
}
