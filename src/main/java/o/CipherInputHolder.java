/*
 * Keeps a second input stream and a byte array next to a keyed value built from the first stream
 * and the secret key; read() returns the second stream, not the one passed to the superclass.
 */
package o;

import java.io.InputStream;

import javax.crypto.SecretKey;

public class CipherInputHolder extends KeyedValue<InputStream, SecretKey> implements LegacyCardIssuer, BytesProvider {
    private final InputStream stream;
    private final byte[] bytes;

    CipherInputHolder(InputStream stream, SecretKey secretKey, InputStream inputStream, byte[] bytes) {
        super(stream, null, null, secretKey);
        this.stream = inputStream;
        this.bytes = bytes;
    }

    @Override
    public final InputStream read() {
        return this.stream;
    }

    @Override
    public final byte[] rawBytes() {
        return this.bytes;
    }
}
