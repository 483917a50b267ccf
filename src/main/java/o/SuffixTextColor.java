/*
 * Marker type that narrows Callbacks.Listener and adds no methods.
 */
package o;

public interface SuffixTextColor extends Callbacks.Listener {
}
