package o;

/**
 * Owner of the timestamps that a TimestampRunnable hands on later; keeps the latest one.
 */
final class TimestampHandler {
    private long timestamp;

    static void access$2000(TimestampHandler owner, long timestamp) {
        owner.timestamp = timestamp;
    }
}
