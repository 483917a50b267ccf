package o;

/** A handler of results of type T that leaves nothing abstract (o.UnitResultHandler handles Unit results). */
public interface ValueResultHandler<T> {
}
