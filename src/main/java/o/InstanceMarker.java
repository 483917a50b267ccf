/*
 * Marker interface with no members, implemented by DefaultInstanceMarker.
 */
package o;

public interface InstanceMarker {
}
