/*
 * Gson fills the header text, the point total and one Reward per history row. totalPoints and each
 * row's points stay strings, so summing or comparing them needs parsing first.
 */
package lorvilia.opencart.mobikul.model.rewarddatamodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The customer's reward points: the total and each earning or spending. */
class RewardData : BaseModel() {
    @Expose @SerializedName("rewardText") var rewardText: String? = null
    @Expose @SerializedName("totalPoints") var totalPoints: String? = null
    @Expose @SerializedName("rewardData") var rewardData: List<Reward>? = null

    class Reward {
        @Expose @SerializedName("date_added") var date_added: String? = null
        @Expose @SerializedName("description") var description: String? = null
        @Expose @SerializedName("points") var points: String? = null
    }
}
