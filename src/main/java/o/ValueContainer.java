package o;

/** A container of values (o.ValueMap). */
public interface ValueContainer {
}
