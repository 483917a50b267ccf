/*
 * RecordList is a message with one repeated field of RecordEntry items, starting as
 * emptyProtobufList and growing only through the static addEntry that RecordListBuilder calls.
 * dynamicMethod answers the runtime by number with the shared default, a fresh instance, a builder
 * or the field table.
 */
package o;

import com.google.protobuf.Internal;

/** The protobuf-lite message that {@link RecordListBuilder} builds: a list of entries. */
public final class RecordList extends LiteMessage {
    static final RecordList DEFAULT_INSTANCE = new RecordList();
    private Internal.ProtobufList<RecordEntry> entries = emptyProtobufList();

    static {
        registerDefaultInstance(RecordList.class, DEFAULT_INSTANCE);
    }

    private RecordList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"entries", RecordEntry.class});
            case 3:
                return new RecordList();
            case 4:
                return new RecordListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final RecordEntry getEntry(int index) {
        return entries.get(index);
    }

    static void addEntry(RecordList list, RecordEntry entry) {
        // getClass throws NullPointerException on a null entry before the list is touched.
        entry.getClass();
        // When isModifiable is false, the list is replaced by a mutable copy first, so add never
        // runs on a list that refuses changes.
        if (!list.entries.isModifiable()) {
            list.entries = mutableCopy(list.entries);
        }
        list.entries.add(entry);
    }
}
