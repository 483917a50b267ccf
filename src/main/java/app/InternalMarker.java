/*
 * Package-private class with no members and no behaviour of its own.
 */
package app;

final class InternalMarker {
}
