/*
 * Adds no members to BasePath; it only marks implementers with a distinct type.
 */
package o;

public interface SuppressedPath extends BasePath {
}
