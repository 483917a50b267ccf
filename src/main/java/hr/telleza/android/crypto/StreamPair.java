package hr.telleza.android.crypto;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A container for two streams
 * <p>
 * Provides an output and an input stream
 *
 */
public interface StreamPair {
	public OutputStream getOutputStream();
	public InputStream getInputStream() throws JsonException;
}
