/*
 * One selectable reason for a return, filled by Gson: returnReasonId identifies it and name labels
 * it. Both stay null when their key is missing.
 */
package lorvilia.opencart.mobikul.model.returnorderrequestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReturnReason {

    @SerializedName("return_reason_id")
    @Expose
    private String returnReasonId;

    @SerializedName("name")
    @Expose
    private String name;

    public ReturnReason() {
    }

    public final String getReturnReasonId() {
        return this.returnReasonId;
    }

    public final String getName() {
        return this.name;
    }
}
