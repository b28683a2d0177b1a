/*
 * Product detail holder that exposes patternInfo and price. Both start null and can be set only
 * from inside the class, and separate setter methods take string fields such as name, prices,
 * description and availability.
 */
package lorvilia.opencart.mobikul

class ProductDetail2 {

    var patternInfo: PatternInfo? = null
        private set
    var price: Double? = null
        private set

    fun setProductName(productName: String) {

    }

    internal fun setSpecialPrice(specialPrice: String) {

    }

    fun setDescription(description: String) {

    }

    fun setFormatedPrice(formatedPrice: String) {

    }

    fun setAvailability(availability: String) {

    }

    fun setShortDescription(shortDescription: String) {

    }
}
