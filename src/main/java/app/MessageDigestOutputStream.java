/*
 * Filters writes into a MessageDigest while passing them unchanged to the wrapped stream, with the
 * inherited enabled flag controlling only the digest update. updateDigest adds bytes to the digest
 * whatever the flag, then hands them to a wrapped DigestSink.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class MessageDigestOutputStream extends SwitchableFilterOutputStream implements DigestSink {
    private MessageDigest digest;

    public MessageDigestOutputStream(OutputStream outputStream, MessageDigest messageDigest) {
        super(outputStream);
        this.digest = messageDigest;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int i) throws IOException {
        if (enabled) {
            // The cast keeps only the low 8 bits of i; when disabled, the byte is still written
            // below.
            this.digest.update((byte) i);
        }
        this.out.write(i);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        if (enabled) {
            this.digest.update(bytes, offset, length);
        }
        this.out.write(bytes, offset, length);
    }

    @Override // app.DigestSink
    public final void updateDigest(byte[] bytes) {
        // Bytes added here are never written to out, and the enabled flag does not apply.
        this.digest.update(bytes);
        if (this.out instanceof DigestSink) {
            ((DigestSink) this.out).updateDigest(bytes);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[Message Digest Output Stream] ");
        // A null digest makes this throw NullPointerException.
        sb.append(this.digest.toString());
        return sb.toString();
    }
}
