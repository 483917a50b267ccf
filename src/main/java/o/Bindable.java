/*
 * Declares one no-argument method, executeBindings, for implementers to run.
 */
package o;

public interface Bindable {

    void executeBindings();
}
