package app.payment.direct;

/**
 * A card detail holder that exposes string setters for number, expiry month and year, issuer and
 * brand; it declares no fields or getters.
 */
public class CardBody {

	public void setNumber(String number) {
		number = number;
	}

	public void setExpiryMonth(String expiryMonth) {
		expiryMonth = expiryMonth;
	}

	public void setExpiryYear(String expiryYear) {
		expiryYear = expiryYear;
	}

	public void setIssuer(String issuer) {
		issuer = issuer;
	}

	public void setBrand(String brand) {
		brand = brand;
	}
}
