package app;

/**
 * Interface with no members; implementing it only gives a class this type.
 */
public interface Marker {
}
