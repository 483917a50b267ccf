/*
 * Mutates a _readAndUpdateStringKeyMap message through its numbered access$ helpers. The ten
 * mutators are two int setters, four clear calls and four add-all calls, and each returns the same
 * builder.
 */
package o;

/**
 * Builder for _readAndUpdateStringKeyMap. Each mutator calls copyOnWrite before touching the
 * message and returns this for chaining.
 */
public final class setIgnorableProperties extends MessageBuilder {
    public final setIgnorableProperties clearFourthField() {
        copyOnWrite();
        // Order matters: copyOnWrite runs first so the write goes to the builder's working message
        // and not the shared INSTANCE it started from.
        _readAndUpdateStringKeyMap.access$3300((_readAndUpdateStringKeyMap) instance);
        return this;
    }

    public final setIgnorableProperties clearThirdField() {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$2800((_readAndUpdateStringKeyMap) instance);
        return this;
    }

    /**
     * The int is passed to access$2000 with no range check here, so any value, negatives included,
     * reaches the message.
     */
    public final setIgnorableProperties setFirstNumber(int i) {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$2000((_readAndUpdateStringKeyMap) instance, i);
        return this;
    }

    public final setIgnorableProperties clearSecondField() {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$2600((_readAndUpdateStringKeyMap) instance);
        return this;
    }

    public final setIgnorableProperties addAllFirstList(Iterable iterable) {
        copyOnWrite();
        // The iterable is handed on as given; the builder is returned whatever it contains.
        _readAndUpdateStringKeyMap.access$2200((_readAndUpdateStringKeyMap) instance, iterable);
        return this;
    }

    public final setIgnorableProperties addAllSecondList(Iterable iterable) {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$2400((_readAndUpdateStringKeyMap) instance, iterable);
        return this;
    }

    public final setIgnorableProperties addAllFourthList(Iterable iterable) {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$3400((_readAndUpdateStringKeyMap) instance, iterable);
        return this;
    }

    public final setIgnorableProperties clearFirstField() {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$1900((_readAndUpdateStringKeyMap) instance);
        return this;
    }

    public final setIgnorableProperties addAllThirdList(Iterable iterable) {
        copyOnWrite();
        _readAndUpdateStringKeyMap.access$2700((_readAndUpdateStringKeyMap) instance, iterable);
        return this;
    }

    public final setIgnorableProperties setSecondNumber(int i) {
        copyOnWrite();
        // Same pattern as setFirstNumber, through access$2900, with no range check here.
        _readAndUpdateStringKeyMap.access$2900((_readAndUpdateStringKeyMap) instance, i);
        return this;
    }

    /**
     * Starts from the shared _readAndUpdateStringKeyMap.INSTANCE.
     */
    private setIgnorableProperties() {
        super(_readAndUpdateStringKeyMap.INSTANCE);
    }

    /**
     * The ConstructorMarker argument is unused. It only tells this package-visible constructor
     * apart from the private one it calls.
     */
    setIgnorableProperties(ConstructorMarker access) {
        this();
    }
}
