/*
 * Output stream filter that writes 16- and 32-bit values one byte at a time, in the byte order
 * stored on the stream, and passes byte arrays straight to the wrapped stream.
 */
package app;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

final class EndianOutputStream extends FilterOutputStream {
    final OutputStream out;
    /**
     * Not final, so the order can change between writes. A null order makes writeShort and
     * writeInt write nothing.
     */
    ByteOrder byteOrder;
    
    EndianOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }
    
    /**
     * The array overloads go straight to the wrapped stream because FilterOutputStream's default
     * array writes emit one byte per call.
     */
    @Override
    public final void write(byte[] buffer) throws IOException {
        out.write(buffer);
    }
    
    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        out.write(buffer, offset, count);
    }
    
    /**
     * Example: 258 (0x0102) writes 2 then 1 in little-endian order, and 1 then 2 in big-endian
     * order.
     */
    public final void writeShort(short value) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write(value & 255);
            out.write((value >>> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 8) & 255);
            out.write(value & 255);
        }
    }
    
    /**
     * Example: 1 writes 1,0,0,0 in little-endian order and 0,0,0,1 in big-endian order. Masking
     * with 255 keeps only the low byte of each shift.
     */
    public final void writeInt(int value) throws IOException {
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write(value & 255);
            out.write((value >>> 8) & 255);
            out.write((value >>> 16) & 255);
            out.write((value >>> 24) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((value >>> 24) & 255);
            out.write((value >>> 16) & 255);
            out.write((value >>> 8) & 255);
            out.write(value & 255);
        }
    }
}
