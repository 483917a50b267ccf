package o;

/** Makes a map of values from one value (o.KeyedMapProvider puts it under its key). */
public interface forValue {
    _readAndBindStringKeyMap MediaBrowserCompatCustomActionResultReceiver(JDKValueInstantiatorsLinkedHashMapInstantiator value);
}
