/*
 * Gson model of session settings that maps the JSON keys "language", "currency" and "wk_token" to
 * fields callers read and replace through getters and setters.
 */
package lorvilia.opencart.mobikul;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

public final class SessionParams extends BaseModel {

    @SerializedName("language")
    @Expose
    private String language;

    public final String getLanguage() {
        return (this.language);
    }

    /**
     * Any string, null included, replaces the stored value, and nothing is validated.
     */
    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getCurrency() {
        return (this.currency);
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Stays null until a reply carries "wk_token" or setWkToken is called.
     */
    @SerializedName("wk_token")
    @Expose
    private String wkToken;

    public final String getWkToken() {
        return (this.wkToken);
    }

    public final void setWkToken(String wkToken) {
        this.wkToken = wkToken;
    }

    // The status is not kept.
    public final void setStatus(String status) {}
}
