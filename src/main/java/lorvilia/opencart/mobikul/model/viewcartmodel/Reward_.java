/*
 * Gson model with a numeric status, a title and points as a string. status stays 0 when the key is
 * absent, but an explicit JSON null sets it to null.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Reward_ {

    @SerializedName("status")
    @Expose
    private Integer status = 0;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("points")
    @Expose
    private String points;

    public Reward_() {
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPoints() {
        return this.points;
    }
}
