package core;

/** Produces a value on demand. */
public interface Producer {
    Object produce();
}
