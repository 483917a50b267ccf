package o;

/** A supertype of o.CardNumberReader, typed by what the reader reads (T) and its input (I). */
public interface ExtractIban<T, I> {
}
