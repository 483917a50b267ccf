/*
 * Immutable key/value record with a timestamp, an internal flag and an expiry; only the enabled
 * flag can change.
 */
package o;

public final class TrackedValue {
    public final long expiresAt;
    boolean enabled;
    public final boolean internal;
    public final String key;
    public final long timestamp;
    public final String value;

    public TrackedValue(String key, String value, long timestamp) {
        // The short form is non-internal with an expiry of 0.
        this(key, value, timestamp, false, 0L);
    }

    public TrackedValue(String key, String value, long timestamp, boolean internal, long expiresAt) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        // Every instance starts disabled, whichever constructor is used.
        this.enabled = false;
        this.internal = internal;
        this.expiresAt = expiresAt;
    }
}
