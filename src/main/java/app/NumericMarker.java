/*
 * An empty marker interface with no methods, so implementers gain no behavior.
 */
package app;

public interface NumericMarker { }
