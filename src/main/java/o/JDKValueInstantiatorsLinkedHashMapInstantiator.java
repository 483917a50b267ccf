package o;

/** A value kept under a key of o._readAndBindStringKeyMap (o.KeyedMapProvider). */
public class JDKValueInstantiatorsLinkedHashMapInstantiator {
}
