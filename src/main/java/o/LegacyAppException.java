/*
 * Deprecated AppException subtype with a message-only constructor and a message-with-cause
 * constructor.
 */
package o;

@Deprecated
public class LegacyAppException extends AppException {
    public LegacyAppException(String message) {
        super(message);
    }

    public LegacyAppException(String message, Throwable cause) {
        super(message, cause);
    }
}
