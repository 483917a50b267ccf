package core;

/** Collects values of type E; add returns the collector as M so calls can be chained. */
public interface ValueCollector<E, M extends ValueCollector<E, M>> {
    M add(E value);
}
