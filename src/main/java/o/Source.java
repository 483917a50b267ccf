package o;

/** A source of values of type T (o.StreamSource is one of input streams). */
public interface Source<T> {
}
