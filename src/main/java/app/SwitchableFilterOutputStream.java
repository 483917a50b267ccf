/*
 * Base for filter streams whose extra processing can be switched off, starting switched on.
 * setEnabled applies one value down the chain of wrapped switchable streams.
 */
package app;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public abstract class SwitchableFilterOutputStream extends FilterOutputStream {
    /**
     * The subclasses here test this before updating their digest; writes to out go ahead either
     * way.
     */
    protected boolean enabled = true;

    public SwitchableFilterOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    // Applies the flag to this stream and every switchable stream it wraps.
    public final void setEnabled(boolean enabled) {
        // The walk stops at the first wrapped stream that is not switchable: in A over a plain
        // BufferedOutputStream over B, only A changes, because B sits below a plain stream.
        SwitchableFilterOutputStream stream = this;
        while (true) {
            stream.enabled = enabled;
            if (stream.out instanceof SwitchableFilterOutputStream) {
                stream = (SwitchableFilterOutputStream) stream.out;
            } else {
                return;
            }
        }
    }
}
