package app.payment.initiate;

/**
 * Payment amount and its currency for the initiate step.
 */
public class AmountBody {

	public AmountBody() {
		
	}
	
	public AmountBody(Double invoiceValue, String currencyByCountryCode) {
		invoiceValue = invoiceValue;
		currencyByCountryCode = currencyByCountryCode;
	}
	
	public void setCurrencyIso(String currencyByCountryCode2) {
		currencyByCountryCode2 = currencyByCountryCode2;
	}
	
}
