/*
 * Declares an empty marker that implements MarkerType and adds no members.
 */
package o;

final class PathPrefixMarker implements MarkerType {
}
