// Stand-in for the scanning SDK's base exception, under which its licence and recognition exceptions (o.LicenceException, o.RecognitionException, core.LicenseExpiryException) are thrown: a message and an optional cause.
package o;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
