/*
 * Declares an empty public class with no fields or methods.
 */
package internal;

public class Marker {
}
