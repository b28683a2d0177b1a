/*
 * Holds a message string that can be set but has no getter here.
 */
package payment.api.message;

public class MessageBody {

	private String message;
	
	public void setMessage(String message) {
		this.message = message;
	}
}
