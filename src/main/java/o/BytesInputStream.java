package o;

import java.io.ByteArrayInputStream;

/** A stream over a byte array (o.ContentSource reads its bytes through one). */
public class BytesInputStream extends ByteArrayInputStream {
    public BytesInputStream(byte[] bytes) {
        super(bytes);
    }
}
