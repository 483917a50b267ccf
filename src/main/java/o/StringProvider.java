package o;

/**
 * Supplies a string wrapped in a ValueHolder on each call.
 */
public interface StringProvider {
    ValueHolder<String> provide();
}
