/*
 * Declares reading a whole input stream into one string, with I/O errors propagated to the caller.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.io.InputStream;

public interface TextReader {
    String readText(InputStream inputStream) throws IOException;
}
