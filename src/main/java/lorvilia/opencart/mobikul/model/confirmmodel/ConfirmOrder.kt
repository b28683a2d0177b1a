/*
 * Gson model of the order review answer, built as nested classes. Continue carries the order id,
 * an OrderDetails with payment and shipping addresses and OrderProduct lines, the Total lines, and
 * one object per payment method; CybefenV2 nests a Payload, which nests an Address. Every field is
 * nullable, so a missing key leaves null, except the Boolean flags, which start false.
 */
package lorvilia.opencart.mobikul.model.confirmmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/**
 * The order review before payment: the order's details and totals, plus what each payment
 * method needs to start (under "continue").
 */
class ConfirmOrder : BaseModel() {
    /**
     * continue is a Kotlin keyword, so the property needs backticks; Java code reaches it as
     * getContinue().
     */
    @Expose @SerializedName("continue") var `continue`: Continue? = null

    class Continue {
        /**
         * An Int, unlike the other fields here; a non-numeric order_id in the JSON makes Gson fail
         * the whole parse.
         */
        @Expose @SerializedName("order_id") var orderId: Int? = null
        @Expose @SerializedName("order_details") var orderDetails: OrderDetails? = null
        @Expose @SerializedName("totals") var totals: List<Total>? = null
        /** Bank-transfer instructions (HTML), empty for other methods. */
        @Expose @SerializedName("bank_instruction") var bank_instruction: String? = null
        /**
         * Each payment-method object from here down stays null unless the answer carries that key,
         * so callers check for null before using one.
         */
        @Expose @SerializedName("hyperpay_mada") var hyperpayMada: HyperPay? = null
        /**
         * Same HyperPay shape as hyperpayMada, only under another key; the property keeps the
         * key's snake_case name.
         */
        @Expose @SerializedName("hyperpay_stc") var hyperpay_stc: HyperPay? = null
        @Expose @SerializedName("noonpayments") var noonpayments: NoonPayments? = null
        @Expose @SerializedName("apgsenangpay") var apgsenangpay: Apgsenangpay? = null
        @Expose @SerializedName("cybefen_v2") var cybefen_v2: CybefenV2? = null
    }

    class OrderDetails {
        /**
         * A Double, while the Total lines and product prices arrive as formatted text.
         */
        @Expose @SerializedName("total") var total: Double? = null
        @Expose @SerializedName("telephone") var telephone: String? = null
        @Expose @SerializedName("payment_method") var paymentMethod: String? = null
        @Expose @SerializedName("shipping_method") var shippingMethod: String? = null
        /**
         * The payment_* and shipping_* fields are two separate address blocks that may differ or
         * be null independently.
         */
        @Expose @SerializedName("payment_firstname") var paymentFirstname: String? = null
        @Expose @SerializedName("payment_lastname") var paymentLastname: String? = null
        @Expose @SerializedName("payment_address_1") var paymentAddress1: String? = null
        @Expose @SerializedName("payment_address_2") var paymentAddress2: String? = null
        @Expose @SerializedName("payment_city") var paymentCity: String? = null
        @Expose @SerializedName("payment_zone") var paymentZone: String? = null
        @Expose @SerializedName("payment_postcode") var paymentPostcode: String? = null
        @Expose @SerializedName("shipping_firstname") var shippingFirstname: String? = null
        @Expose @SerializedName("shipping_lastname") var shippingLastname: String? = null
        @Expose @SerializedName("shipping_address_1") var shippingAddress1: String? = null
        @Expose @SerializedName("shipping_address_2") var shippingAddress2: String? = null
        @Expose @SerializedName("shipping_city") var shippingCity: String? = null
        @Expose @SerializedName("shipping_zone") var shippingZone: String? = null
        @Expose @SerializedName("shipping_postcode") var shippingPostcode: String? = null
        @Expose @SerializedName("products") var products: List<OrderProduct>? = null
    }

    class OrderProduct {
        @Expose @SerializedName("image") var image: String? = null
        @Expose @SerializedName("name") var name: String? = null
        @Expose @SerializedName("model") var model: String? = null
        /**
         * A String, so it must be parsed before any arithmetic.
         */
        @Expose @SerializedName("quantity") var quantity: String? = null
        /**
         * Option from this package, one name and value pair per chosen option; null when the key
         * is absent.
         */
        @Expose @SerializedName("option") var option: List<Option>? = null
        /** Unit price, formatted. */
        @Expose @SerializedName("price_text") var priceText: String? = null
        /** Line total, formatted. */
        @Expose @SerializedName("total_text") var totalText: String? = null
    }

    /**
     * One entry of Continue.totals, a title with its text; the list keeps the order of the JSON
     * array.
     */
    class Total {
        @Expose @SerializedName("title") var title: String? = null
        @Expose @SerializedName("text") var text: String? = null
    }

    /** A hosted-checkout session prepared by the store. */
    class HyperPay {
        @Expose @SerializedName("code") var code: String? = null
        /**
         * Defaults to false when the key is missing.
         */
        @Expose @SerializedName("test_mode") var testMode: Boolean? = false
    }

    class NoonPayments {
        /** When true the web view loads [action]; otherwise [jsscript]. */
        @Expose @SerializedName("is_action") var isAction: Boolean? = false
        @Expose @SerializedName("action") var action: String? = null
        @Expose @SerializedName("jsscript") var jsscript: String? = null
        @Expose @SerializedName("returnurl") var returnurl: String? = null
    }

    /** The embedded card form: its key and the invoice it pays. */
    class CybefenV2 {
        /**
         * Like HyperPay.testMode, false when the key is missing.
         */
        @Expose @SerializedName("test_mode") var testMode: Boolean? = false
        @Expose @SerializedName("api_key") var api_key: String? = null
        @Expose @SerializedName("payload") var payload: Payload? = null
    }

    /**
     * tags is List<Any>, so Gson fills it with Strings, Booleans, lists or maps as the JSON
     * elements dictate; with Gson's default settings numbers arrive as Double.
     */
    class Payload {
        @Expose @SerializedName("customer_email") var customerEmail: String? = null
        @Expose @SerializedName("api_password") var apiPassword: String? = null
        @Expose @SerializedName("category") var category: String? = null
        @Expose @SerializedName("currency") var currency: String? = null
        @Expose @SerializedName("customer_name") var customerName: String? = null
        @Expose @SerializedName("customer_reference") var customerReference: String? = null
        @Expose @SerializedName("default_lang") var defaultLang: String? = null
        @Expose @SerializedName("display_currency_iso") var displayCurrencyIso: String? = null
        @Expose @SerializedName("fail_url") var failUrl: String? = null
        @Expose @SerializedName("language") var language: String? = null
        @Expose @SerializedName("mobile_country_code") var mobileCountryCode: String? = null
        @Expose @SerializedName("payment_gateway") var paymentGateway: String? = null
        /**
         * Separate from the payment_* and shipping_* fields of OrderDetails; null when the key is
         * absent.
         */
        @Expose @SerializedName("address") var address: Address? = null
        @Expose @SerializedName("tags") var tags: List<Any>? = null
    }

    /**
     * Holds both structured parts (block, street, house_building_no) and a free-text address line.
     */
    class Address {
        @Expose @SerializedName("block") var block: String? = null
        @Expose @SerializedName("street") var street: String? = null
        @Expose @SerializedName("house_building_no") var houseBuildingNo: String? = null
        @Expose @SerializedName("address") var address: String? = null
        @Expose @SerializedName("address_instructions") var addressInstructions: String? = null
    }
}
