package o;

/** The base o.OptionalElements extends: an element keyed by K carrying B; it declares nothing more. */
public interface ParameterizedElement<K, B> {
}
