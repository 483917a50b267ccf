package o;

/**
 * Declares no fields or methods.
 */
public final class ImageSize {
}
