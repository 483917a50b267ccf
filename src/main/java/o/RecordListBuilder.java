/*
 * addEntry calls copyOnWrite before RecordList.addEntry changes instance, and getEntry reads that
 * same instance, so entries keep the order of the calls.
 */
package o;

public final class RecordListBuilder extends MessageBuilder {
    private RecordListBuilder() {
        super(RecordList.DEFAULT_INSTANCE);
    }

    RecordListBuilder(ConstructorMarker marker) {
        this();
    }

    public final RecordEntry getEntry(int i) {
        return ((RecordList) instance).getEntry(i);
    }

    public final RecordListBuilder addEntry(RecordEntryBuilder builder) {
        copyOnWrite();
        RecordList.addEntry((RecordList) instance, (RecordEntry) builder.build());
        return this;
    }
}
