package o;

/** What a ResultFactory creates for a context and a config. */
public final class Result {
    /** The config a ResultFactory creates a Result with. */
    public static final class Config {
    }
}
