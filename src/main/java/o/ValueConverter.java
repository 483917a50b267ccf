package o;

/** Turns a source value S into a result value T. */
public interface ValueConverter<T, S> {
    T convert(S source);
}
