package o;

/**
 * Maps a value to its result (ControllerMapper answers its controller's current Result, ListMapper
 * an EmptyResult).
 */
public interface Mapper {
    Object map(Object value);
}
