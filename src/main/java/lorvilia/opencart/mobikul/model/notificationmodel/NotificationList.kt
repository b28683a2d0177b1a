package lorvilia.opencart.mobikul.model.notificationmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** The store's notifications, newest first. */
class NotificationList : BaseModel() {
    @Expose
    @SerializedName("notifications")
    var notifications: List<Notification>? = null
}

/**
 * One notification. type "product" or "category" opens that product or category (id); anything
 * else just shows its text.
 */
class Notification {
    @Expose
    @SerializedName("notification_id")
    var notificationId: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("content")
    var content: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("time")
    var time: String? = null
}
