package core;

/** A function from T to R. */
public interface Mapper<T, R> {
    R apply(T t);
}
