package o;

/**
 * Deprecated subtype that adds no behavior beyond AppException's two constructors.
 */
@Deprecated
public class LegacyAppException extends AppException {
    public LegacyAppException(String str) {
        super(str);
    }

    public LegacyAppException(String str, Throwable th) {
        super(str, th);
    }
}
