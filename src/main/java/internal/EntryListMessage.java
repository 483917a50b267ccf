/*
 * Holds two repeated protobuf-lite lists, one of CalendarEntry and one of ArrayEntry, plus an int
 * count whose presence is tracked in bit 0 of flags. The shared INSTANCE is registered as the
 * default at class load, and handleMethod answers the runtime's requests for schema info, a new
 * instance, a builder or that default. Both lists start empty and unmodifiable, so the static
 * setters take a mutable copy before their first write.
 */
package internal;

import com.google.protobuf.Internal;

import java.util.List;

public final class EntryListMessage extends LiteMessage {
    /**
     * Shared default instance, returned for method code 6 and passed as the default when building
     * message info.
     */
    static final EntryListMessage INSTANCE = new EntryListMessage();
    Internal.ProtobufList calendars;
    Internal.ProtobufList arrays;
    private boolean frozen;
    private boolean ready;
    private int flags;
    private int count;

    static {
        LiteMessage.registerDefaultInstance(EntryListMessage.class, INSTANCE);
    }

    private EntryListMessage() {
        this.calendars = emptyProtobufList();
        this.arrays = emptyProtobufList();
    }

    /**
     * Replaces the ArrayEntry at index; swapping an unmodifiable list for a mutable copy first
     * keeps the shared empty default from ever being written to.
     */
    static void access$1900(EntryListMessage message, int index, ArrayEntry entry) {
        // Rejects null entries.
        entry.getClass();
        Internal.ProtobufList arrays = message.arrays;
        if (!arrays.isModifiable()) {
            message.arrays = LiteMessage.mutableCopy(arrays);
        }
        message.arrays.set(index, entry);
    }

    /**
     * Same copy-before-write rule as the ArrayEntry setter, applied to the CalendarEntry list.
     */
    static void access$2000(EntryListMessage message, int index, CalendarEntry entry) {
        // Rejects null entries.
        entry.getClass();
        Internal.ProtobufList calendars = message.calendars;
        if (!calendars.isModifiable()) {
            message.calendars = LiteMessage.mutableCopy(calendars);
        }
        message.calendars.set(index, entry);
    }

    @Override
    protected final Object handleMethod(int method, Object first, Object second) {
        // Code 1 returns 1, reporting the message as initialized; any code not listed here yields
        // null.
        switch (method) {
            case 3: {
                Object[] argumentArray = new Object[]{"", "", "", CalendarEntry.class, "", ArrayEntry.class, "", ""};
                return this.newMessageInfo(INSTANCE, "", argumentArray);
            }
            case 1: {
                return (byte) 1;
            }
            case 4: {
                return new EntryListMessage();
            }
            case 5: {
                return new EntryListBuilder(null);
            }
            case 6: {
                return INSTANCE;
            }
        }
        return null;
    }

    public final int getArrayCount() {
        return this.arrays.size();
    }

    public final List getParserList() {
        return this.calendars;
    }

    public final List getArrayList() {
        return this.arrays;
    }

    public final CalendarEntry getParser(int index) {
        return (CalendarEntry) this.calendars.get(index);
    }

    public final int getParserCount() {
        return this.calendars.size();
    }

    public final int getCount() {
        return this.count;
    }

    public final ArrayEntry getArray(int index) {
        return (ArrayEntry) this.arrays.get(index);
    }

    /**
     * True only when bit 0 of flags is set; getCount returns 0 while it is not.
     */
    public final boolean hasCount() {
        if ((this.flags & 1) != 0) {
            return true;
        }
        return false;
    }
}
