package o;

final class KeyedMapProvider implements forValue {
    private final _readAndBindStringKeyMap map;
    private final String key;

    @Override // o.forValue
    public final _readAndBindStringKeyMap MediaBrowserCompatCustomActionResultReceiver(JDKValueInstantiatorsLinkedHashMapInstantiator instantiator) {
        _readAndBindStringKeyMap copy = this.map.write();
        copy.read(this.key, instantiator);
        return copy;
    }

    public KeyedMapProvider(_readAndBindStringKeyMap map, String key) {
        this.map = map;
        this.key = key;
    }
}
