/*
 * Empty final class with no fields, methods or declared constructors.
 */
package app;

public final class StringMarker {
}
