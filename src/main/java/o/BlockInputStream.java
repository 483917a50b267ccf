/*
 * Serves the plaintext of a stream made of 8-byte cipher blocks, read through a 4096-byte buffer.
 * refillBlock holds one byte of lookahead so it can tell when the current block is the last one.
 * It reads the next full block, passes it to transformBlock and, on the last block, shortens
 * blockLen by the padding count. transformBlock packs the block into two big-endian ints, runs
 * BlockCipher.processBlock with the key schedule's two key arrays, and unpacks the result. In mode
 * 2 it then XORs the result with the previous ciphertext block, as CBC decryption does. The read,
 * skip and available methods share the block, blockPos and blockLen state.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockInputStream extends FilterInputStream {

    private final int readRounds;
    private final int writeRounds;
    private final int width;
    private CipherKeySchedule engine;
    private byte[] block;
    private byte[] chain;
    private byte[] savedChain;
    private int blockPos;
    private int blockLen;
    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet; after that the field holds the next
     * raw byte, or -1 at end of stream.
     */
    private int lookahead = Integer.MAX_VALUE;
    private int cycle = 1;
    private int mode;
    /**
     * Two-int output buffer, reused for every block that processBlock handles.
     */
    private int[] result;

    private BlockInputStream(InputStream inputStream, int[] keys,
        byte[] iv, int readRounds, boolean skip, int mode, byte extension) {

        super(new BufferedInputStream(inputStream, 4096));

        // Clamps the requested rounds to the range 3..16, so 2 becomes 3 and 20 becomes 16.
        this.width = Math.min(Math.max(readRounds, 3), 16);
        this.block = new byte[8];
        this.chain = new byte[8];
        this.savedChain = new byte[8];
        this.result = new int[2];
        // Starting at position 8 makes the first read fetch a block.
        this.blockLen = this.blockPos = 8;

        this.mode = mode;
        // Only mode 2 reads iv, and it needs at least 8 bytes there.
        if (mode == 2) {
            System.arraycopy(iv, 0, this.chain, 0, 8);
        }

        this.engine = new CipherKeySchedule(keys, this.width, true, skip);

        // With these two counts equal, refillBlock transforms every block.
        this.readRounds = 100;
        this.writeRounds = 100;
    }

    public BlockInputStream(InputStream inputStream, int[] keys,
        byte[] iv, int rounds, boolean skip, int mode) {
        this(inputStream, keys, iv, rounds, skip, mode, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        refillBlock();
        if (blockPos >= blockLen) {
            return -1;
        }
        byte[] arr = block;
        int p = blockPos;
        blockPos = p + 1;
        return arr[p] & 0xFF;
    }

    @Override
    public final int read(byte[] data, int offset, int length) throws IOException {
        // The count returned for a short read is i - offset: with offset 0 and length 10, stopping
        // at i = 6 gives 10 - (10 - 6) = 6.
        int end = offset + length;
        for (int i = offset; i < end; i++) {
            refillBlock();
            if (blockPos >= blockLen) {
                return i == offset ? -1 : length - (end - i);
            }
            data[i] = block[blockPos++];
        }
        return length;
    }

    @Override
    public final long skip(long bytes) throws IOException {
        long skipped = 0L;
        // Skipping reads each byte, so skipped blocks still pass through the cipher and the
        // chaining state stays in step; a count of zero or less skips nothing.
        while (skipped < bytes && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public final int available() throws IOException {
        // May block while it reads a block; the count covers only the bytes left in the current
        // block.
        refillBlock();
        return blockLen - blockPos;
    }

    private void transformBlock() {
        if (mode == 2) {
            // The incoming ciphertext must be saved before the block is overwritten, because it
            // becomes the chain value for the next block.
            System.arraycopy(block, 0, savedChain, 0, block.length);
        }

        byte[] block = this.block;
        // Each shifted byte is masked so that sign extension of negative bytes cannot spill into
        // the higher bits.
        int packedLeft  = ((block[0] << 24) & 0xFF000000) |
                          ((block[1] << 16) & 0x00FF0000) |
                          ((block[2] << 8)  & 0x0000FF00) |
                          (block[3] & 0x000000FF);
        int packedRight = ((block[4] << 24) & 0xFF000000) |
                          ((block[5] << 16) & 0x00FF0000) |
                          ((block[6] << 8)  & 0x0000FF00) |
                          (block[7] & 0x000000FF);

        BlockCipher.processBlock(packedLeft, packedRight, false, width,
            engine.firstKeys, engine.secondKeys, result);

        int out0 = result[0];
        int out1 = result[1];
        this.block[0] = (byte) (out0 >> 24);
        this.block[1] = (byte) (out0 >> 16);
        this.block[2] = (byte) (out0 >> 8);
        this.block[3] = (byte) out0;
        this.block[4] = (byte) (out1 >> 24);
        this.block[5] = (byte) (out1 >> 16);
        this.block[6] = (byte) (out1 >> 8);
        this.block[7] = (byte) out1;

        // Chained mode: XOR with the previous ciphertext block
        if (mode == 2) {
            for (int i = 0; i < 8; i++) {
                this.block[i] ^= chain[i];
            }
            // After the XOR, chain holds this block's ciphertext, ready for the next block.
            System.arraycopy(savedChain, 0, chain, 0, savedChain.length);
        }
    }

    private int refillBlock() throws IOException {
        if (lookahead == Integer.MAX_VALUE) {
            lookahead = in.read();
        }

        // A new block is fetched only after all 8 bytes have been read; a shorter final block
        // leaves blockPos below 8, so reads then return end of stream.
        if (blockPos == 8) {
            block[0] = (byte) lookahead;
            // An empty stream, or a last block whose padding byte is 0, reaches this point with
            // lookahead at -1 and throws instead of returning -1.
            if (lookahead < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int total = 1;
            // The stream may return fewer bytes than asked for, so this loops until 8 bytes are in
            // or the stream ends.
            do {
                int n = in.read(block, total, 8 - total);
                if (n <= 0) break;
                total += n;
            } while (total < 8);
            if (total < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.readRounds == writeRounds) {
                transformBlock();
            } else {
                if (cycle <= this.readRounds) {
                    transformBlock();
                }
                if (cycle < writeRounds) {
                    cycle++;
                } else {
                    cycle = 1;
                }
            }
            // Reading one byte past the block shows whether this block is the last one.
            lookahead = in.read();
            blockPos = 0;
            // On the last block the final byte holds the padding length
            blockLen = lookahead >= 0 ? 8 : 8 - (block[7] & 0xFF);
        }

        return blockLen;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
