/*
 * Contract for objects that take a config, report pending changes, and bind to a source.
 */
package o;

public interface BindingTarget {


    void configure(TargetConfig config);

    Object hasPendingChanges();

    void bind(BindingSource<?> source, BindingOptions options);
}
