/*
 * Defers applying a set of feature defaults to a class-annotations value until run is called.
 */
package o;

public final class ApplyDefaultsRunnable implements Runnable {
    public final FeatureDefaults defaults;
    public final ClassAnnotations annotations;

    public ApplyDefaultsRunnable(FeatureDefaults defaultsVar, ClassAnnotations annotationsVar) {
        this.defaults = defaultsVar;
        this.annotations = annotationsVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The annotations value is read when run executes, not at construction, so a value
        // assigned later is the one applied.
        this.defaults.apply(this.annotations.value);
    }
}
