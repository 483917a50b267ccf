/*
 * Byte cipher that leaves data unchanged: encrypt and decrypt both return a same-length copy of
 * the input and ignore the IV, with block size 1 and one shared instance from getInstance.
 */
package hr.telleza.android.crypto;

import java.util.Arrays;

import core.ByteCipher;

public final class PassthroughCodec implements ByteCipher {

    private static final PassthroughCodec INSTANCE = new PassthroughCodec();

    private PassthroughCodec() {

    }

    @Override
    public final int getBlockSize() {
        return 1;
    }

    @Override
    public final void close() {
        // Do nothing
    }

    @Override
    public final byte[] decrypt(byte[] data, byte[] iv) {
        // A null data array throws NullPointerException when its length is read.
        return Arrays.copyOf(data, data.length);
    }

    @Override
    public final byte[] encrypt(byte[] data, byte[] iv) {
        return Arrays.copyOf(data, data.length);
    }

    public static PassthroughCodec getInstance() {
        return INSTANCE;
    }

}
