package o;

/**
 * Null checks (its other callers call the same check checkNotNull): a null reference fails, any
 * other is handed back.
 */
final class addOrReplaceProperty {
    static <T> T IconCompatParcelizer(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
