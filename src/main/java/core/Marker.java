/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package core;

public interface Marker {
}
