package core;

/** Encrypts and decrypts bytes with an iv, block by block (PassthroughCodec, AesCipherCodec). */
public interface ByteCipher {
    int getBlockSize();

    void close();

    byte[] decrypt(byte[] data, byte[] iv);

    byte[] encrypt(byte[] data, byte[] iv);
}
