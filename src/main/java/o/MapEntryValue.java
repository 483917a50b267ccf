package o;

/** A value kept under a key of o.KeyedValueMap (o.KeyedMapProvider). */
public class MapEntryValue {
}
