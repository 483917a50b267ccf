/*
 * Reads GIF data from a ByteBuffer as single bytes, color tables and data sub-blocks. A read that
 * runs out of data sets errorCode 1 on the shared status object instead of throwing. Callers must
 * therefore set buffer and status before reading, and check status afterwards.
 */
package app;

import android.util.Log;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifBlockReader {
    /**
     * Holds the current sub-block; 256 bytes fits the largest length a single unsigned length byte
     * can give, which is 255.
     */
    public final byte[] block = new byte[256];
    public int blockSize = 0;
    public ByteBuffer buffer;
    public GifHeaderInfo status;

    /** Reads a color table of {@code count} RGB triplets as opaque ARGB colors. */
    public final int[] readPalette(int count) {
        // Each color takes three bytes, so a count of 2 reads 6 bytes.
        byte[] rgb = new byte[(count * 3)];
        int[] colors = null;
        try {
            this.buffer.get(rgb);
            // The table always has 256 entries, and entries past count stay 0; on underflow the
            // method returns null because the array is created only after the read.
            colors = new int[256];
            int pos = 0;
            for (int index = 0; index < count; index++) {
                int greenPos = pos + 1;
                byte red = rgb[pos];
                int bluePos = greenPos + 1;
                byte green = rgb[greenPos];
                pos = bluePos + 1;
                // Packs the bytes as 0xAARRGGBB with alpha forced to 0xFF, so bytes 0x12, 0x34,
                // 0x56 give 0xFF123456.
                colors[index] = (rgb[bluePos] & 255) | ((((red & 255) << 16) | -16777216) | ((green & 255) << 8));
            }
        } catch (BufferUnderflowException e) {
            this.status.errorCode = 1;
        }
        return colors;
    }

    /** Skips data sub-blocks until the zero-length terminator. */
    public final void skip() {
        int size;
        do {
            // Each sub-block starts with its length byte. The new position is capped at the limit,
            // so a length that runs past the end stops there. A failed readByte returns 0, which
            // also ends the loop.
            size = readByte();
            ((Buffer) this.buffer).position(Math.min(this.buffer.position() + size, this.buffer.limit()));
        } while (size > 0);
    }

    public final void readBlock() {
        int offset = 0;
        // blockSize keeps the value read even if the copy below fails, so callers should check
        // status.errorCode.
        this.blockSize = readByte();
        if (this.blockSize > 0) {
            int count = 0;
            try {
                while (offset < this.blockSize) {
                    count = this.blockSize - offset;
                    this.buffer.get(this.block, offset, count);
                    offset += count;
                }
            } catch (Exception e) {
                Log.isLoggable("GifHeaderParser", 3);
                this.status.errorCode = 1;
            }
        }
    }

    public final int readByte() {
        int value;
        try {
            // Masking with 255 turns the signed byte into the range 0 to 255.
            value = this.buffer.get() & 255;
        } catch (Exception e) {
            value = 0;
            this.status.errorCode = 1;
        }
        return value;
    }
}
