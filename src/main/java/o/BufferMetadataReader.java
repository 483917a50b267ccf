/*
 * Finds the table tagged 'meta' in a big-endian table directory, then finds an 'Emji' or 'emji'
 * entry inside that table and gives the buffer to a new EmojiMetadata, positioned at that entry's
 * data. A BigEndianReader reads from a duplicate of the input, so the caller's buffer keeps its
 * own position. The reader and the final little-endian reads share that duplicate's position. If
 * either the table or the entry is not found, an IOException is thrown.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class BufferMetadataReader {

    interface Reader {
        int readInt();

        int readUnsignedShort();

        long readUnsignedInt();

        void skip(int count);

        long position();
    }

    static final class BigEndianReader implements Reader {
        private final ByteBuffer buffer;

        BigEndianReader(ByteBuffer byteBuffer) {
            this.buffer = byteBuffer;
            // The byte order is set on the shared buffer itself, so it stays in force until read
            // switches that same buffer to little-endian.
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public final int readUnsignedShort() {
            // The mask keeps the low 16 bits, so a stored 0xFFFF yields 65535 instead of -1.
            return this.buffer.getShort() & 65535;
        }

        @Override
        public final long readUnsignedInt() {
            return ((long) this.buffer.getInt()) & 4294967295L;
        }

        @Override
        public final int readInt() {
            return this.buffer.getInt();
        }

        @Override
        public final void skip(int count) {
            ByteBuffer byteBuffer = this.buffer;
            ((Buffer) byteBuffer).position(byteBuffer.position() + count);
        }

        @Override
        public final long position() {
            return (long) this.buffer.position();
        }
    }

    static final class Range {
        private final long length;
        final long start;

        Range(long start, long length) {
            this.start = start;
            this.length = length;
        }
    }

    static EmojiMetadata read(ByteBuffer byteBuffer) throws IOException {
        ByteBuffer duplicate = byteBuffer.duplicate();
        Reader bigEndianReader = new BigEndianReader(duplicate);
        bigEndianReader.skip(4);
        int tableCount = bigEndianReader.readUnsignedShort();
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        bigEndianReader.skip(6);
        long metaOffset = -1;
        // Each directory record is 16 bytes: the tag, 4 skipped bytes, an offset from the buffer
        // start, and 4 more skipped bytes. The first matching tag wins.
        for (int i = 0; i < tableCount; i++) {
            int tag = bigEndianReader.readInt();
            bigEndianReader.skip(4);
            long offset = bigEndianReader.readUnsignedInt();
            bigEndianReader.skip(4);
            // table tag 'meta'
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            bigEndianReader.skip((int) (metaOffset - bigEndianReader.position()));
            bigEndianReader.skip(12);
            long entryCount = bigEndianReader.readUnsignedInt();
            // Each entry is 12 bytes: the tag, a data offset counted from metaOffset, and a
            // length.
            for (int i = 0; ((long) i) < entryCount; i++) {
                int tag = bigEndianReader.readInt();
                long dataOffset = bigEndianReader.readUnsignedInt();
                long dataLength = bigEndianReader.readUnsignedInt();
                // entry tags 'Emji' and 'emji'
                if (1164798569 != tag && 1701669481 != tag) {
                    continue;
                }
                ((Buffer) duplicate).position((int) new Range(metaOffset + dataOffset, dataLength).start);
                EmojiMetadata metadata = new EmojiMetadata();
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // The little-endian int at the entry start is read without advancing, and the
                // current position is added to it; for example, a value of 24 at position 1000
                // passes 1024 to init.
                metadata.init(duplicate.getInt(duplicate.position()) + duplicate.position(), duplicate);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
