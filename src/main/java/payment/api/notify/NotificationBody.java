/*
 * A holder for notification request values: thirteen String fields, each null until its setter is
 * called, with no constructor arguments and no getters.
 */
package payment.api.notify;

public class NotificationBody {

	private String notificationOption;
	private String customerName;
	private String callBackUrl;
	private String errorUrl;
	private String mobileCountryCode;
	private String customerMobile;
	private String customerEmail;
	private String displayCurrencyIso;
	private String userDefinedField;
	private String language;
	private String customerCivilId;
	private String expiryDate;
	private String customerReference;

	
	/**
	 * Each setter stores its argument as given, null included, replacing any earlier value.
	 */
	public void setNotificationOption(String notificationOption) {
		this.notificationOption = notificationOption;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCallBackUrl(String callBackUrl) {
		this.callBackUrl = callBackUrl;
	}

	public void setErrorUrl(String errorUrl) {
		this.errorUrl = errorUrl;
	}

	public void setMobileCountryCode(String mobileCountryCode) {
		this.mobileCountryCode = mobileCountryCode;
	}

	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setDisplayCurrencyIso(String displayCurrencyIso) {
		this.displayCurrencyIso = displayCurrencyIso;
	}

	public void setUserDefinedField(String userDefinedField) {
		this.userDefinedField = userDefinedField;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setCustomerCivilId(String customerCivilId) {
		this.customerCivilId = customerCivilId;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setCustomerReference(String customerReference) {
		this.customerReference = customerReference;
	}
}
