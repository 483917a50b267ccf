/*
 * Turns an object into text, either returned as a String or written to a Writer.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface ObjectSerializer {
    String serializeToString(Object obj);

    void serializeTo(Object obj, Writer writer) throws IOException;
}
