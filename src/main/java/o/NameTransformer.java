package o;

public interface NameTransformer {
    /**
     * The string arrives through the returned Task rather than directly.
     */
    Task<String> get();
}
