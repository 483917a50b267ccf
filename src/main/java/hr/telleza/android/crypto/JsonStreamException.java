/*
 * Final JsonException subtype that passes its message and cause straight through to JsonException.
 */
package hr.telleza.android.crypto;

public final class JsonStreamException extends JsonException {
	public JsonStreamException(String result, Throwable cause) {
		super(result, cause);
	}
}
