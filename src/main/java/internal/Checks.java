/*
 * Static tests for null and for emptiness; isNotEmpty treats a null collection the same as an
 * empty one.
 */
package internal;

/**
 * Null checks used by the provisioning code's validation.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isNotEmpty(java.util.Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
