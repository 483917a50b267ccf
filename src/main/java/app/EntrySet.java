package app;

/** A chart's set of entries, as far as its callers name it: how a lookup between two x values rounds. */
public interface EntrySet {
    enum Rounding { UP, DOWN, CLOSEST }
}
