package hr.telleza.android.crypto;

/**
 * Pin usage mode enumerable.
 */
public enum PinUsageMode {
    LOCAL("Local"),
    PREPEND("Prepend"),
    APPEND("Append"),
    ALGORITHMIC("Algorithmic");

    private final String label;

    public final String getLabel() {
        return label;
    }

    /**
     * @param label textual name for this enum
     */
    PinUsageMode(final String label) {
        this.label = label;
    }

    /**
     * Pin usage mode from String
     *
     * @param name label (Local, Prepend, Append, Algorithmic) or constant name (LOCAL, PREPEND, APPEND, ALGORITHMIC)
     * @return Pin usage mode
     */
    public static PinUsageMode fromName(final String name) {
        for (PinUsageMode mode : PinUsageMode.values()) {
            if (mode.label.equals(name)) {
                return mode;
            }
        }
        return PinUsageMode.valueOf(PinUsageMode.class, name);
    }
}
