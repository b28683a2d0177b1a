package lorvilia.opencart.mobikul.model.reviewlistmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** One page of a product's reviews; total counts them all. */
class ReviewList : BaseModel() {
    @Expose @SerializedName("reviews") var reviews: ArrayList<Review>? = null
    @Expose @SerializedName("total") var total: String? = "0"
}
