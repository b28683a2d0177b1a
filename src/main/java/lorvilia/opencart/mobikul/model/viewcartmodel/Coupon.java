/*
 * Gson model with a numeric status and a title. Gson runs the no-argument constructor, so status
 * stays 0 when the key is absent.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Coupon {

    @SerializedName("status")
    @Expose
    private Integer status = 0;

    @SerializedName("title")
    @Expose
    private String title;

    public Coupon() {
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }
}
