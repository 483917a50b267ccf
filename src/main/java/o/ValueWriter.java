/*
 * Encodes an object to a Writer by building a fresh EncoderContext from the registry's maps,
 * fallback encoder and strict flag, reading them at each call rather than at construction.
 */
package o;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public final class ValueWriter implements DataEncoder {
    private ObjectEncoders mEncoders;

    public ValueWriter(ObjectEncoders encoders) {
        mEncoders = encoders;
    }


    @Override
    public final void encodeTo(Object obj, Writer writer) throws IOException {
        ObjectEncoders objectEncoders = mEncoders;
        EncoderContext c = new EncoderContext(
                writer, objectEncoders.wrappedEncoders,
                objectEncoders.simpleEncoders, objectEncoders.fallbackEncoder,
                objectEncoders.strictMode);
        c.add(obj);
        // If encoding left the context inactive the call fails here, after output may already be
        // written and before the writer is flushed.
        if (!c.active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context"
                            + " anymore.");
        }
        EncoderContext child = c.child;
        // Flushing pushes buffered output through to the caller's writer before returning.
        c.writer.flush();
    }


    @Override
    public final String encodeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // An IOException raised by an encoder is swallowed, and whatever text was written so
            // far is returned.
            encodeTo(obj, stringWriter);
        } catch (IOException unused) {
            // A StringWriter does not fail on write.
        }
        return stringWriter.toString();
    }
}
