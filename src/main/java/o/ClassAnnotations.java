package o;

/**
 * Holds a class's annotation value until o.ApplyDefaultsRunnable hands it to the defaults.
 */
public final class ClassAnnotations {
    public final Object value;

    public ClassAnnotations(Object value) {
        this.value = value;
    }
}
