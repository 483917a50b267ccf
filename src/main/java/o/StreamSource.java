/*
 * Joins Source of InputStream with Component; it adds no members of its own.
 */
package o;

import java.io.InputStream;

public interface StreamSource extends Source<InputStream>, Component {
}
