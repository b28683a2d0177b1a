/*
 * Nests eight style objects under one JSON object, so Gson builds the whole section styling in a
 * single pass, each key into its own class.
 */
package lorvilia.opencart.mobikul.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, each nested style starts as an empty instance with null
 * fields rather than as null, though an explicit JSON null can still replace it.
 */
data class SectionProductStyle(
    @field:SerializedName("productPriceStyle")
    var productPriceStyle: ProductPriceStyle? = ProductPriceStyle(),
    @field:SerializedName("discountLabelStyle")
    var discountLabelStyle: DiscountLabelStyle? = DiscountLabelStyle(),
    @field:SerializedName("addToWishlistButtonStyle")
    var addToWishlistButtonStyle: AddToWishlistButtonStyle? = AddToWishlistButtonStyle(),
    @field:SerializedName("titleStyle")
    var titleStyle: TitleStyle? = TitleStyle(),
    @field:SerializedName("productSpecialPriceStyle")
    var productSpecialPriceStyle: ProductSpecialPriceStyle? = ProductSpecialPriceStyle(),
    @field:SerializedName("productNameStyle")
    var productNameStyle: ProductNameStyle? = ProductNameStyle(),
    @field:SerializedName("addToCartButtonStyle")
    var addToCartButtonStyle: AddToCartButtonStyle? = AddToCartButtonStyle(),
    @field:SerializedName("viewAllStyle")
    var viewAllStyle: ViewAllStyle? = ViewAllStyle()
)
