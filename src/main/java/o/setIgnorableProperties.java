package o;

/**
 * Builder for RecordMessage. Each mutator calls getActivityResultRegistry before touching the
 * message and returns this for chaining.
 */
public final class RecordMessageBuilder extends findStringBasedKeyDeserializer {
    public final RecordMessageBuilder clearFourthField() {
        // This must run before the access call; every mutator keeps the same order.
        getActivityResultRegistry();
        RecordMessage.access$3300((RecordMessage) RemoteActionCompatParcelizer);
        return this;
    }

    public final RecordMessageBuilder clearThirdField() {
        getActivityResultRegistry();
        RecordMessage.access$2800((RecordMessage) RemoteActionCompatParcelizer);
        return this;
    }

    public final RecordMessageBuilder setFirstNumber(int i) {
        getActivityResultRegistry();
        RecordMessage.access$2000((RecordMessage) RemoteActionCompatParcelizer, i);
        return this;
    }

    public final RecordMessageBuilder clearSecondField() {
        getActivityResultRegistry();
        RecordMessage.access$2600((RecordMessage) RemoteActionCompatParcelizer);
        return this;
    }

    public final RecordMessageBuilder addAllFirstList(Iterable iterable) {
        getActivityResultRegistry();
        // The whole iterable is handed to the message in one call.
        RecordMessage.access$2200((RecordMessage) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final RecordMessageBuilder addAllSecondList(Iterable iterable) {
        getActivityResultRegistry();
        RecordMessage.access$2400((RecordMessage) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final RecordMessageBuilder addAllFourthList(Iterable iterable) {
        getActivityResultRegistry();
        RecordMessage.access$3400((RecordMessage) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final RecordMessageBuilder clearFirstField() {
        getActivityResultRegistry();
        RecordMessage.access$1900((RecordMessage) RemoteActionCompatParcelizer);
        return this;
    }

    public final RecordMessageBuilder addAllThirdList(Iterable iterable) {
        getActivityResultRegistry();
        RecordMessage.access$2700((RecordMessage) RemoteActionCompatParcelizer, iterable);
        return this;
    }

    public final RecordMessageBuilder setSecondNumber(int i) {
        getActivityResultRegistry();
        RecordMessage.access$2900((RecordMessage) RemoteActionCompatParcelizer, i);
        return this;
    }

    /**
     * Starts from the shared RecordMessage.INSTANCE.
     */
    private RecordMessageBuilder() {
        super(RecordMessage.INSTANCE);
    }

    /**
     * The argument is ignored; it only gives a separate constructor signature.
     */
    RecordMessageBuilder(RecordMessageAccess access) {
        this();
    }
}
