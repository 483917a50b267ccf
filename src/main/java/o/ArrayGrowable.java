/*
 * An empty marker interface that declares no methods.
 */
package o;

public interface ArrayGrowable {}
