package common;

/** A set of types, asked whether it holds a given one. */
public interface TypeSet {
    boolean contains(Class<?> type);
}
