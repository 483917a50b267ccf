/*
 * Single-method source that hands out an InputStream from read.
 */
package o;

import java.io.InputStream;

public interface InputStreamSource {
    InputStream read();
}
