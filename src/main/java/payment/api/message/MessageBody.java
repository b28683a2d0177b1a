package payment.api.message;

/**
 * Base type for message bodies; PaymentResponse extends it.
 */
public class MessageBody {

	
	public void setMessage(String message) {
		message = message;
	}
}
