/*
 * Three shape options: no forced shape, square or rectangle.
 */
package o;

public enum ForcedShape {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
