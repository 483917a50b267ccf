package o;

/** Makes a map of values from one value (o.KeyedMapProvider puts it under its key). */
public interface ValueMapFactory {
    KeyedValueMap create(MapEntryValue value);
}
