/*
 * Models one product option built from parsed product data: its option values, two image lists,
 * summed price and quantity limits. Both internal constructors copy their arguments straight into
 * properties. The first leaves sortOrder at 0, and the second also sets sortOrder. The lists, ids
 * and maxQuantity can be read but are written only here, while quantity, name, image and sumPrice
 * stay mutable to callers.
 */
package lorvilia.opencart.mobikul

import lorvilia.opencart.mobikul.model.getproduct.ImagesOption
import lorvilia.opencart.mobikul.model.getproduct.ProductOptionValue

class ProductOption {
    /**
     * Holds the list reference passed to a constructor, and stays null when the caller passes
     * none.
     */
    var productOptionValues: List<ProductOptionValue>? = null
        private set
    var productId: Int = 0
        private set
    var sortOrder: Int = 0
        private set
    var quantity: String? = null
    var name: String? = null

    fun setOptionColor(optionColor: String?) {}

    fun setPriceType(priceType: String?) {}

    var image: String? = null
    var imagesOptions: List<ImagesOption>? = null
        private set
    var secondaryImagesOptions: List<ImagesOption>? = null
        private set
    var sumPrice: String? = null
    /**
     * Defaults to 0 and is written only by the constructors.
     */
    var maxQuantity: Int = 0
        private set

    /**
     * Sets quantity from its own quantity argument, and sortOrder keeps its default of 0 because
     * this constructor takes no sort order.
     */
    internal constructor(productId: Int, maxQuantity: Int, optionColor: Double?, priceType: String, image: String?, imageOptionList: List<ImagesOption>?, secondaryImageOptionsList: List<ImagesOption>?, sum_price: String?, optionValuesList: List<ProductOptionValue>?, productName: String?, product_option_id: String?, quantity: String?) {
        this.productId = productId
        this.maxQuantity = maxQuantity
        this.image = image
        this.imagesOptions = imageOptionList
        this.secondaryImagesOptions = secondaryImageOptionsList
        this.sumPrice = sum_price
        this.productOptionValues = optionValuesList
        this.name = productName
        this.quantity = quantity
    }

    /**
     * Fills the same properties as the first constructor and also sets sortOrder.
     */
    internal constructor(product_option_id: Int, productId: Int, sortOrder: Int, maxQuantity: Int, optionColor: Double?, priceType: String?, image: String?, imageOptionList: List<ImagesOption>?, secondaryImageOptionsList: List<ImagesOption>?, sum_price: String?, optionValuesList: List<ProductOptionValue>?, productName: String?, optionValue: String?, optionType: String?) {
        this.productId = productId
        this.sortOrder = sortOrder
        this.maxQuantity = maxQuantity
        this.image = image
        this.imagesOptions = imageOptionList
        this.secondaryImagesOptions = secondaryImageOptionsList
        this.sumPrice = sum_price
        this.productOptionValues = optionValuesList
        this.name = productName
        this.quantity = optionType
    }
}
