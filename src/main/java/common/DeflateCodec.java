package common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.InflaterOutputStream;

/**
 * Decoding tries the parent's format first and falls back to a bare deflate stream with no extra
 * framing.
 */
public class DeflateCodec extends AbstractCodec {

    /**
     * Creates a new DeflateCodec
     */
    public DeflateCodec() {
        super("DEF");
    }

    /**
     * Wraps the stream in a new DeflaterOutputStream
     *
     * @param outputStream outputStream to wrap
     * @return DeflaterOutputStream
     */
    @Override
    protected final OutputStream wrapOutput(OutputStream outputStream) {
        return new DeflaterOutputStream(outputStream);
    }

    /**
     * Wraps the stream in a new InflaterInputStream
     *
     * @param inputStream inputStream to unwrap
     * @return InflaterInputStream
     */
    @Override
    protected final InputStream wrapInput(InputStream inputStream) {
        return new InflaterInputStream(inputStream);
    }

    /**
     * Decodes with the parent codec first, then falls back to raw inflation when that fails
     *
     * @param bytes incoming bytes
     * @return bytes decoded
     * @throws IOException (undeclared) when both attempts fail
     */
    @Override
    protected final byte[] decode(byte[] bytes) {
        try {
            return super.decode(bytes);
        } catch (Exception e) {
            // the parent codec can throw an IOException that it does not declare
            if (!(e instanceof IOException)) {
                // Only IOExceptions trigger the fallback; any other exception is rethrown
                // unchanged.
                throw e;
            }
            try {
                return inflate(bytes);
            } catch (IOException di) {
                // If raw inflation also fails, the parent's original exception is rethrown, not
                // the inflate error.
                throw e;
            }
        }
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        ByteArrayOutputStream byteStream = null;
        InflaterOutputStream iflStream = null;
        try {
            byteStream = new ByteArrayOutputStream();
            iflStream = new InflaterOutputStream(byteStream);

            iflStream.write(bytes);
            // Flush pushes the inflated bytes still held by the stream into byteStream before
            // toByteArray reads it.
            iflStream.flush();

            return byteStream.toByteArray();
        } finally {
            StreamUtils.closeAll(byteStream, iflStream);
        }
    }
}
