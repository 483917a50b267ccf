/*
 * Compresses and decompresses whole byte arrays by pushing them through stream wrappers that
 * subclasses supply, with in-memory streams at both ends. Checked IOExceptions are rethrown
 * unchecked through sneakyThrow, and each stream is closed in a finally block.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A compression codec named by its algorithm; subclasses supply the stream wrappers. I/O failures
 * surface as IOException even though decode does not declare it.
 */
public abstract class AbstractCodec {
    private final String algorithmName;

    protected AbstractCodec(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public final String getAlgorithmName() {
        return algorithmName;
    }

    protected abstract OutputStream wrapOutput(OutputStream outputStream) throws IOException;

    protected abstract InputStream wrapInput(InputStream inputStream) throws IOException;

    /** The bytes compressed through wrapOutput. */
    public final byte[] encode(byte[] bytes) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        OutputStream out = null;
        try {
            out = wrapOutput(byteStream);
            out.write(bytes);
            // Closing before toByteArray lets the wrapper flush its trailing output into
            // byteStream; nulling out then keeps the finally block from closing it twice.
            out.close();
            out = null;
            return byteStream.toByteArray();
        } catch (IOException e) {
            // The generic cast lets the checked IOException escape a method that does not declare
            // it.
            throw AbstractCodec.<RuntimeException>sneakyThrow(e);
        } finally {
            StreamUtils.closeAll(out);
        }
    }

    /** The bytes read back through wrapInput. */
    protected byte[] decode(byte[] bytes) {
        InputStream in = null;
        try {
            in = wrapInput(new ByteArrayInputStream(bytes));
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            // Copies in 512-byte chunks until read returns -1; an empty decoded stream gives an
            // empty array.
            byte[] buffer = new byte[512];
            int read;
            while ((read = in.read(buffer)) != -1) {
                result.write(buffer, 0, read);
            }
            return result.toByteArray();
        } catch (IOException e) {
            throw AbstractCodec.<RuntimeException>sneakyThrow(e);
        } finally {
            StreamUtils.closeAll(in);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
