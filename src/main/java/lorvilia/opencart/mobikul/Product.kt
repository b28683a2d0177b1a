/*
 * Holds one product for passing between screens, since it is Serializable, and exposes its fields
 * under the names the product list bindings read. The product name and short description are kept
 * as raw HTML and stripped only when read through their getters. hasOption and isInWishlist start
 * as copies of statusFlag and selectedFlag, then change independently. The two gdpr fields carry
 * Gson mapping annotations for their JSON names.
 */
package lorvilia.opencart.mobikul

import android.text.Html
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lorvilia.opencart.mobikul.helper.AppHelper

class Product(
    var mProductName: String?,
    var img_url: String?,
    var price: String?,
    shortDescription: String?,
    id: Int?,
    btnTitle: String,
    sellerString: String?,
    discount: String,
    min: String,
    max: String?,
    priceView: String,
    formatedSpecialPrice: String?,
    range: String,
    model: String?,
    productId: String?,
    statusFlag: Boolean?,
    selectedFlag: Boolean?,
    inStock: String,
    formatedSpecial: String?,
    dominantColor: String?,
    specialFlag: Boolean?,
    percentage: String?,
    extraFlag: Boolean?,
    quantity: String, promotional: String,
    specialPrice: String,
) : Serializable {
    /**
     * Stripped of HTML on every read, so it always reflects the latest setProductName call.
     */
    val plainProductName: String
        get() = Html.fromHtml(mProductName).toString()
    var shortDescription: String? = shortDescription
        get() {
            // The raw value is stored and HTML is removed only on read. Reading while the value is
            // null returns null.
            return if (field != null) {
                AppHelper.instance.fromHtml(field!!).toString()
            } else field
        }
        /**
         * Outside code changes the value through setMShortDescription, which stores it raw.
         */
        private set
    var formatedSpecialPrice: String? = formatedSpecialPrice
        get() = field
    /**
     * A null id throws while the product is built, so every product holds an Int id.
     */
    val id: Int = id!!
    var productId: String? = productId
        get() = field
    val statusFlag: Boolean? = statusFlag
    var selectedFlag: Boolean? = selectedFlag
    var formatedSpecial: String? = formatedSpecial
        get() = field
    var dominantColor: String? = dominantColor
        get() = field
    val specialFlag: Boolean? = specialFlag
    var percentage: String? = percentage
        get() = field
    val extraFlag: Boolean? = extraFlag
    var quantity: String = quantity
        get() = field
    var promotional: String = promotional
        get() = field
    var specialPrice: String = specialPrice
        get() = field

    /**
     * Null unless Gson or other code assigns it; nothing in the constructor fills it.
     */
    @SerializedName("gdpr_content")
    @Expose
    var gdprContent: String? = null



    @SerializedName("gdpr_status")
    @Expose
    val gdprStatus = 0

    /**
     * These copy the constructor flags once; changing isInWishlist or hasOption later leaves
     * selectedFlag and statusFlag unchanged.
     */
    var hasOption: Boolean? = statusFlag

    var isInWishlist: Boolean? = selectedFlag



    fun getProductName(): String? = mProductName

    /** Rating and review text, filled from the list response; 0 and null until then. */
    var rating: Int = 0

    var reviews: String? = null

    var info: String? = null

    // The names the product list bindings read.
    fun getName(): String? = mProductName

    fun getImage(): String? = img_url

    /**
     * Goes through the property getter, so it returns the HTML-stripped text, or null.
     */
    fun getDescription(): String? = shortDescription

    /**
     * Returns specialPrice, not formatedSpecialPrice or formatedSpecial.
     */
    fun getSpecial(): String? = specialPrice

    fun getSpecialDetail(): String? = formatedSpecial

    /**
     * getDiscount and getDiscountText both return percentage.
     */
    fun getDiscount(): String? = percentage

    fun getDiscountText(): String? = percentage

    fun isBadgeVisible(): Boolean? = specialFlag

    /**
     * isInCart and isAddedToCart both read extraFlag and so always agree.
     */
    fun isInCart(): Boolean? = extraFlag

    fun isAddedToCart(): Boolean? = extraFlag

    /**
     * getLabel and getLabelStatus both return promotional.
     */
    fun getLabel(): String? = promotional

    fun getLabelStatus(): String? = promotional

    fun setProductName(productName: String) {
        mProductName = productName
    }

    fun setMShortDescription(shortDescription: String?) {
        this.shortDescription = shortDescription
    }

    // The setters below accept a value but do not store it.
    fun setBtnTitle(btnTitle: String) {
    }

    fun setSellerString(sellerString: String) {
    }

    fun setDiscount(discount: String) {
    }

    fun setMin(min: String) {
    }

    /**
     * The id property is a val, so calling this leaves the Int id set at construction unchanged.
     */
    fun setId(id: String?) {
    }

    fun setMax(max: String?) {
    }

    fun setPriceView(priceView: String) {
    }

    fun setRange(range: String) {
    }

    fun setModel(model: String?) {
    }

    fun setInStock(inStock: String) {
    }

    fun setLinksPurchasedSeparately(linksPurchasedSeparately: String?) {
    }

    fun setWishlist(wishlist: String?) {
    }

    fun setTypeId(typeId: String?) {
    }

}
