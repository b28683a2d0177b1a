package payment.api.notify;

/**
 * Customer, contact, display and URL values for a notification request.
 */
public class NotificationBody {

	
	public void setNotificationOption(String notificationOption) {
		notificationOption = notificationOption;
	}

	public void setCustomerName(String customerName) {
		customerName = customerName;
	}

	public void setCallBackUrl(String callBackUrl) {
		callBackUrl = callBackUrl;
	}

	public void setErrorUrl(String errorUrl) {
		errorUrl = errorUrl;
	}

	public void setMobileCountryCode(String mobileCountryCode) {
		mobileCountryCode = mobileCountryCode;
	}

	public void setCustomerMobile(String customerMobile) {
		customerMobile = customerMobile;
	}

	public void setCustomerEmail(String customerEmail) {
		customerEmail = customerEmail;
	}

	public void setDisplayCurrencyIso(String displayCurrencyIso) {
		displayCurrencyIso = displayCurrencyIso;
	}

	public void setUserDefinedField(String userDefinedField) {
		userDefinedField = userDefinedField;
	}

	public void setLanguage(String language) {
		language = language;
	}

	public void setCustomerCivilId(String customerCivilId) {
		customerCivilId = customerCivilId;
	}

	public void setExpiryDate(String expiryDate) {
		expiryDate = expiryDate;
	}

	public void setCustomerReference(String customerReference) {
		customerReference = customerReference;
	}
}
