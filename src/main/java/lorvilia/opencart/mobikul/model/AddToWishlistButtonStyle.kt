/*
 * Gson model holding the add-to-wishlist button's enabled and disabled styles, each defaulting to
 * a fresh instance.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

data class AddToWishlistButtonStyle(

    @field:SerializedName("enabledStyle")
    var enabledStyle: EnabledStyle? = EnabledStyle(),

    @field:SerializedName("disabledStyle")
    var disabledStyle: DisabledStyle? = DisabledStyle()
)
