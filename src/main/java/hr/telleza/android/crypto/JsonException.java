package hr.telleza.android.crypto;

/**
 * Exception superclass for errors while writing JSON
 * <p>
 */
public class JsonException extends app.TransportException {
	public JsonException(String message, Throwable cause) {
		super(message, cause);
	}
	public JsonException(String message) {
		super(message);
	}
}
