package o;

/**
 * Builder for _readAndUpdateStringKeyMap. Each mutator calls getActivityResultRegistry before touching the
 * message and returns this for chaining.
 */
public final class setIgnorableProperties extends findStringBasedKeyDeserializer {
    public final setIgnorableProperties clearFourthField() {
        // This must run before the access call; every mutator keeps the same order.
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$3300((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer);
        return this;
    }

    public final setIgnorableProperties clearThirdField() {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$2800((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer);
        return this;
    }

    public final setIgnorableProperties setFirstNumber(int i) {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$2000((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer, i);
        return this;
    }

    public final setIgnorableProperties clearSecondField() {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$2600((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer);
        return this;
    }

    public final setIgnorableProperties addAllFirstList(Iterable iterable) {
        getActivityResultRegistry();
        // The whole iterable is handed to the message in one call.
        _readAndUpdateStringKeyMap.access$2200((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final setIgnorableProperties addAllSecondList(Iterable iterable) {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$2400((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final setIgnorableProperties addAllFourthList(Iterable iterable) {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$3400((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final setIgnorableProperties clearFirstField() {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$1900((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer);
        return this;
    }

    public final setIgnorableProperties addAllThirdList(Iterable iterable) {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$2700((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final setIgnorableProperties setSecondNumber(int i) {
        getActivityResultRegistry();
        _readAndUpdateStringKeyMap.access$2900((_readAndUpdateStringKeyMap) RemoteActionCompatParcelizer, i);
        return this;
    }

    /**
     * Starts from the shared _readAndUpdateStringKeyMap.INSTANCE.
     */
    private setIgnorableProperties() {
        super(_readAndUpdateStringKeyMap.INSTANCE);
    }

    /**
     * The argument is ignored; it only gives a separate constructor signature.
     */
    setIgnorableProperties(ConstructorMarker access) {
        this();
    }
}
