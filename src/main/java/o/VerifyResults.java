package o;

/** The results a VerifyCallback gets. */
public final class VerifyResults {
    /** A response carrying one result. */
    public static final class Response<T> {
    }

    public static final class Success {
    }

    public static final class Failure {
    }
}
