package o;

public abstract class ExceptionBase extends Exception {
    /**
     * Read once at class load, so later property changes are not seen.
     */
    protected static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;

    ExceptionBase() {
    }

    // Stack traces are never recorded for these exceptions.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return null;
    }
}
