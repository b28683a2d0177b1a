/*
 * Holds an invoice value and a currency code; the no-argument constructor leaves both null, and
 * after that only the currency can be set.
 */
package app.payment.initiate;

public class AmountBody {

	private Double invoiceValue;
	private String currencyIso;

	public AmountBody() {
		
	}
	
	public AmountBody(Double invoiceValue, String currencyByCountryCode) {
		this.invoiceValue = invoiceValue;
		this.currencyIso = currencyByCountryCode;
	}
	
	public void setCurrencyIso(String currencyByCountryCode2) {
		this.currencyIso = currencyByCountryCode2;
	}
	
}
