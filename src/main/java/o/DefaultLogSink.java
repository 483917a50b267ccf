package o;

/**
 * Writes Log's lines to the platform log.
 */
final class DefaultLogSink implements LogSink {
    private static final String TAG = "Log";

    @Override
    public void error(String tag) {
        android.util.Log.e(tag, "error");
    }

    @Override
    public void write(String message) {
        android.util.Log.i(TAG, message);
    }
}
