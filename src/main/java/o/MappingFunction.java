package o;

/**
 * Maps a T to an R.
 */
interface MappingFunction<T, R> {
    R apply(T t);
}
