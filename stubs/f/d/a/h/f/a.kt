// Stand-in for the embedded card payment SDK (com.cybefen.sdk; a billing service, not rebuilt) under the minified
// name f.d.a.h.f.a that CheckoutActivity uses: the customer's address on a payment request.
package f.d.a.h.f

import com.google.gson.annotations.SerializedName

class a {
    @SerializedName("Block") var block: String? = null
    @SerializedName("Street") var street: String? = null
    @SerializedName("HouseBuildingNo") var houseBuildingNo: String? = null
    @SerializedName("Address") var address: String? = null
    @SerializedName("AddressInstructions") var addressInstructions: String? = null
}
