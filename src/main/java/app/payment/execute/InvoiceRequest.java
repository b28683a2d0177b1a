/*
 * A request body serialized by Gson: each field has @SerializedName for its JSON key and @Expose,
 * so a Gson built with excludeFieldsWithoutExposeAnnotation still writes it. The constructor fills
 * the payment method, the callback and error URLs, and the item and supplier lists. The customer,
 * language, expiry, currency, source and session fields start null and get values only through
 * their setters. Only the payment method and the two URLs can be read back.
 */
package app.payment.execute;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceRequest
{
    /**
     * A boxed Integer, so it can stay null; Gson leaves null fields out of its output unless
     * serializeNulls is enabled.
     */
    @SerializedName("PaymentMethodId")
    @Expose
    private Integer paymentMethodId;

    @SerializedName("CallBackUrl")
    @Expose
    private String callBackUrl;

    @SerializedName("ErrorUrl")
    @Expose
    private String errorUrl;

    /**
     * The elements are typed as Object, so Gson serializes each list entry by its runtime class.
     */
    @SerializedName("InvoiceItems")
    @Expose
    private List<Object> invoiceItems;

    @SerializedName("Suppliers")
    @Expose
    private List<Object> suppliers;

    @SerializedName("CustomerName")
    @Expose
    private String customerName;

    @SerializedName("CustomerReference")
    @Expose
    private String customerReference;

    @SerializedName("Language")
    @Expose
    private String language;

    @SerializedName("CustomerMobile")
    @Expose
    private String customerMobile;

    @SerializedName("MobileCountryCode")
    @Expose
    private String mobileCountryCode;

    /**
     * A plain String, sent in whatever format the caller supplies, with no parsing here.
     */
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;

    @SerializedName("DisplayCurrencyIso")
    @Expose
    private String displayCurrencyIso;

    @SerializedName("SourceInfo")
    @Expose
    private String sourceInfo;

    @SerializedName("UserDefinedField")
    @Expose
    private String userDefinedField;

    @SerializedName("CustomerEmail")
    @Expose
    private String customerEmail;

    @SerializedName("CustomerCivilId")
    @Expose
    private String customerCivilId;

    @SerializedName("SessionId")
    @Expose
    private String sessionId;

    public InvoiceRequest(Integer paymentMethodId
    		,String customerName
    		,String customerMobile
    		,String mobileCountryCode
    		,String expiryDate
    		,String displayCurrencyIso
    		,Double invoiceValue
    		,String callBackUrl
    		,String errorUrl
    		,String sourceInfo
    		,String userDefinedField
    		,String customerEmail
    		,String customerCivilId
    		,AddressBody customerAddress
    		,String customerReference
    		,List<Object> invoiceItems
    		,List<Object> suppliers) {

    	// Stores five of the arguments; fields such as customerName stay null here until their
    	// setters run.
    	this.paymentMethodId = paymentMethodId;
        this.callBackUrl = callBackUrl;
        this.errorUrl = errorUrl;
        this.invoiceItems = invoiceItems;
        this.suppliers = suppliers;
    }

    public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}

	/**
     *
     * @return
     * The paymentMethodId
     */
    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setLanguage(String language) {
		this.language = language;
	}

	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}

	public void setMobileCountryCode(String mobileCountryCode) {
		this.mobileCountryCode = mobileCountryCode;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setDisplayCurrencyIso(String displayCurrencyIso) {
		this.displayCurrencyIso = displayCurrencyIso;
	}

	/**
	 * Replaces the value the constructor stored; getCallBackUrl returns whichever value was set
	 * last.
	 */
	public void setCallBackUrl(String callBackUrl) {
		this.callBackUrl = callBackUrl;
	}

	public void setErrorUrl(String errorUrl) {
		this.errorUrl = errorUrl;
	}

	public void setSourceInfo(String sourceInfo) {
		this.sourceInfo = sourceInfo;
	}

	public void setUserDefinedField(String userDefinedField) {
		this.userDefinedField = userDefinedField;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setCustomerCivilId(String customerCivilId) {
		this.customerCivilId = customerCivilId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getCallBackUrl()
	{
		return this.callBackUrl;
	}

	public String getErrorUrl()
	{
		return this.errorUrl;
	}
}
