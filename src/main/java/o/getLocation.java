/*
 * Reads a table stored in a ByteBuffer. init fixes the table offset and finds its vtable, and the
 * accessors follow 4-byte relative offsets from fields. The constructor shares one lazily created
 * JsonParserNumberType default instance.
 */
package o;

import java.nio.ByteBuffer;

public class getLocation {
    private JsonParserNumberType defaultValue;
    protected ByteBuffer buffer;
    protected int offset;
    private int vtable;
    private int vtableLength;

    public getLocation() {
        if (JsonParserNumberType.defaultInstance == null) {
            JsonParserNumberType.defaultInstance = new JsonProcessingException();
        }
        this.defaultValue = JsonParserNumberType.defaultInstance;
    }

    /**
     * n is a byte offset into the vtable; one at or past its length returns 0.
     */
    protected final int getSlot(int n) {
        if (n < this.vtableLength) {
            return this.buffer.getShort(this.vtable + n);
        }
        return 0;
    }

    protected final int getRelative(int n) {
        return n + this.buffer.getInt(n);
    }

    protected final int getIndirectInt(int n) {
        n += this.offset;
        return this.buffer.getInt(n + this.buffer.getInt(n));
    }

    /**
     * Follows the relative offset stored at offset+n, then adds 4 to step past the 4-byte word at
     * its target.
     */
    protected final int getEnd(int n) {
        n += this.offset;
        return this.buffer.getInt(n) + n + 4;
    }

    /**
     * The vtable sits at position minus the signed int stored there, and its first short is its
     * length; a null buffer zeroes all three so getSlot returns 0.
     */
    protected final void init(int position, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.offset = position;
            this.vtable = position - byteBuffer.getInt(position);
            this.vtableLength = this.buffer.getShort(this.vtable);
            return;
        }
        this.offset = 0;
        this.vtable = 0;
        this.vtableLength = 0;
    }
}
