/*
 * Copies an input stream into a file through Glide's encoder interface, using a 65536-byte buffer
 * borrowed from the shared array pool. The result is true only when every byte was written and the
 * file closed without an IOException.
 */
package o;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Responsible for copying bytes from {@link InputStream} to {@link File}
 */
public final class StreamToFileCopier implements Encoder {

	private final ArrayPool byteArrayPool;

	public StreamToFileCopier(final ArrayPool byteArrayPool) {
		this.byteArrayPool = byteArrayPool;
	}

	@Override
	public final boolean encode(final Object inputStream, final File file, final Options maxSize) {
		// The options are not used, and data that is not an InputStream fails the cast with a
		// ClassCastException.
		return copyToFile((InputStream) inputStream, file);
	}

	private boolean copyToFile(final InputStream inputStream, final File file) {
		final byte[] buffer = byteArrayPool.get(65536, byte[].class);
		OutputStream output = null;
		boolean success = false;

		try {
			output = new FileOutputStream(file);

			int count;
			while ((count = inputStream.read(buffer)) != -1) {
				output.write(buffer, 0, count);
			}

			// A failing close counts as a failed copy
			output.close();
			success = true;
		} catch (final IOException ignored) {

		} finally {
			// This closes the file after a failed write; after a successful close, a second close
			// does nothing.
			if (output != null) {
				try {
					output.close();
				} catch (IOException ignored) {}
			}

			// The buffer goes back to the pool on every path, whether or not the copy succeeded.
			byteArrayPool.put(buffer);
		}

		return success;
	}
}
