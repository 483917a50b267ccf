package app;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Answers the value, or throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
