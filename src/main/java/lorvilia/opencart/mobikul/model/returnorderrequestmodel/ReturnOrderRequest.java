/*
 * Holds the return form data that Gson fills: the order id and date, the customer's name, email
 * and telephone, the product, and the list of return reasons to choose from. Every field is
 * private, with a getter but no setter, so the values come only from deserialization. Any of them,
 * the reason list included, is null when its key is missing.
 */
package lorvilia.opencart.mobikul.model.returnorderrequestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/**
 * The return form prefilled for one product of an order.
 */
public final class ReturnOrderRequest extends BaseModel {

    @SerializedName("order_id")
    @Expose
    private String orderId;

    @SerializedName("date_ordered")
    @Expose
    private String dateOrdered;

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("product")
    @Expose
    private String product;

    /**
     * Each ReturnReason pairs an id with the name that labels it.
     */
    @SerializedName("return_reasons")
    @Expose
    private List<ReturnReason> returnReasons;

    public ReturnOrderRequest() {
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getDateOrdered() {
        return this.dateOrdered;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final String getProduct() {
        return this.product;
    }

    public final List<ReturnReason> getReturnReasons() {
        return this.returnReasons;
    }
}
