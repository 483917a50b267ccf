/*
 * Empty interface with no members, usable only as a type marker.
 */
package common;

public interface FeatureMarker { }
