/*
 * Holds one order response that Gson fills from JSON: the header fields, then products and totals
 * as two separate lists. Each OrderProduct is one line item and each OrderTotal one summary row.
 * Every value stays a string as sent, and nothing here is parsed or checked.
 */
package lorvilia.opencart.mobikul.model.orderinfomodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** One of the customer's orders: where it goes, what it holds and its totals. */
class OrderInfo : BaseModel() {
    @Expose @SerializedName("order_id") var orderId: String? = null
    @Expose @SerializedName("date_added") var dateAdded: String? = null
    @Expose @SerializedName("status") var status: String? = null
    @Expose @SerializedName("payment_firstname") var paymentFirstname: String? = null
    @Expose @SerializedName("payment_lastname") var paymentLastname: String? = null
    @Expose @SerializedName("payment_city") var paymentCity: String? = null
    @Expose @SerializedName("payment_country") var paymentCountry: String? = null
    @Expose @SerializedName("products") var products: List<OrderProduct>? = null
    @Expose @SerializedName("totals") var totals: List<OrderTotal>? = null
}

/**
 * One line item; quantity, price and total stay strings, so they must be parsed before any
 * calculation.
 */
class OrderProduct {
    @Expose @SerializedName("product_id") var productId: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("model") var model: String? = null
    @Expose @SerializedName("quantity") var quantity: String? = null
    @Expose @SerializedName("price") var price: String? = null
    @Expose @SerializedName("total") var total: String? = null
}

/**
 * One summary row: title labels it and text holds its value already as text.
 */
class OrderTotal {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("text") var text: String? = null
}
