/*
 * Reads a record's fields from a ByteBuffer that init binds by handing the buffer and start index
 * to the base class, returning this for chaining. Each accessor asks the base class for the offset
 * of its field slot (4, 6, 8, 12, 14 or 16). An offset of 0 means the field is absent, and the
 * accessor returns 0 or false. Otherwise it reads at that offset plus
 * RemoteActionCompatParcelizer.
 */
package o;

import java.nio.ByteBuffer;

public final class RecordTable extends getLocation {
    public final int getIdentifier() {
        int offset = IconCompatParcelizer(4);
        if (offset != 0) {
            return IconCompatParcelizer.getInt(offset + RemoteActionCompatParcelizer);
        }
        return 0;
    }

    public final boolean isActive() {
        int offset = IconCompatParcelizer(6);
        // True only when the slot is present and its stored byte is nonzero, so an absent slot
        // reads as false.
        return (offset == 0 || IconCompatParcelizer.get(offset + RemoteActionCompatParcelizer) == 0) ? false : true;
    }

    public final short getWidth() {
        int offset = IconCompatParcelizer(8);
        if (offset != 0) {
            return IconCompatParcelizer.getShort(offset + RemoteActionCompatParcelizer);
        }
        return 0;
    }

    public final short getHeight() {
        int offset = IconCompatParcelizer(12);
        if (offset != 0) {
            return IconCompatParcelizer.getShort(offset + RemoteActionCompatParcelizer);
        }
        return 0;
    }

    public final short getDepth() {
        int offset = IconCompatParcelizer(14);
        if (offset != 0) {
            return IconCompatParcelizer.getShort(offset + RemoteActionCompatParcelizer);
        }
        return 0;
    }

    public final int getValue(int i) {
        int offset = IconCompatParcelizer(16);
        if (offset != 0) {
            // Elements sit 4 bytes apart from the start returned by write, so i = 3 reads 12 bytes
            // in; callers keep i below getValueCount().
            return IconCompatParcelizer.getInt(write(offset) + (i << 2));
        }
        return 0;
    }

    public final int getValueCount() {
        int offset = IconCompatParcelizer(16);
        if (offset != 0) {
            return MediaBrowserCompatCustomActionResultReceiver(offset);
        }
        return 0;
    }

    public final RecordTable init(int i, ByteBuffer byteBuffer) {
        IconCompatParcelizer(i, byteBuffer);
        return this;
    }
}
