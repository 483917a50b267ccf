/*
 * Abstract base for EncodedImageSource implementations; it adds no members of its own.
 */
package o;

public abstract class EncodedImageBase<T> implements EncodedImageSource<T> {
}
