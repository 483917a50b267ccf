/*
 * Marker interface that adds no members beyond SuppressibleLayout.
 */
package o;

public interface ColorSchemeResources extends SuppressibleLayout {
}
