/*
 * One review that Gson fills. rating is a nullable Int starting at 0, so a missing key gives 0 but
 * a JSON null gives null.
 */
package lorvilia.opencart.mobikul.model.reviewlistmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Review {
    @Expose @SerializedName("author") var author: String? = null
    @Expose @SerializedName("text") var text: String? = null
    /** 1 to 5 stars. */
    @Expose @SerializedName("rating") var rating: Int? = 0
    @Expose @SerializedName("date_added") var dateAdded: String? = null
}
