package o;

/**
 * Both constructors pass straight to BaseException. The second keeps the cause.
 */
public final class RecognitionException extends BaseException {
    public RecognitionException(String str) {
        super(str);
    }

    public RecognitionException(String str, Throwable th) {
        super(str, th);
    }
}
