/*
 * Gson model with a numeric status and a title; status reads 0 when the JSON omits it, because
 * Gson calls the constructor first.
 */
package lorvilia.opencart.mobikul.model.viewcartmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Voucher {

    @SerializedName("status")
    @Expose
    private Integer status = 0;

    @SerializedName("title")
    @Expose
    private String title;

    public Voucher() {
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }
}
