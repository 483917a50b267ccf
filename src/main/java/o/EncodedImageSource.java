package o;

/** A source of encoded images of type T. */
public interface EncodedImageSource<T> {
}
