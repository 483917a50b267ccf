package o;

public final class KeyDeserializerImpl extends MessageBuilder {
    private KeyDeserializerImpl() {
        super(RecordList.DEFAULT_INSTANCE);
    }

    KeyDeserializerImpl(ConstructorMarker marker) {
        this();
    }

    public final RecordEntry getEntry(int i) {
        return ((RecordList) instance).getEntry(i);
    }

    public final KeyDeserializerImpl addEntry(RecordEntryBuilder builder) {
        copyOnWrite();
        RecordList.addEntry((RecordList) instance, (RecordEntry) builder.build());
        return this;
    }
}
