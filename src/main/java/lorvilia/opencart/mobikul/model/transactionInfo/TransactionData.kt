package lorvilia.opencart.mobikul.model.transactionInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One row of the customer's transaction list: when, what and how much. */
class TransactionData {
    @Expose @SerializedName("date_added") var date_added: String? = null
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("amount") var amount: String? = null
}
