package o;

public final class TrackedValue {
    public final long expiresAt;
    boolean enabled;
    public final boolean internal;
    public final String key;
    public final long timestamp;
    public final String value;

    public TrackedValue(String str, String str2, long j) {
        // Short form: not internal, with expiresAt 0.
        this(str, str2, j, false, 0L);
    }

    public TrackedValue(String str, String str2, long j, boolean z, long j2) {
        this.key = str;
        this.value = str2;
        this.timestamp = j;
        // Always starts false whatever the arguments; this is the only non-final field.
        this.enabled = false;
        this.internal = z;
        this.expiresAt = j2;
    }
}
