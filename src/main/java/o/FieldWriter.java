/*
 * Declares a closeable writer that stores string, double, long, byte-array or null values at
 * numbered positions.
 */
package o;

import java.io.Closeable;

public interface FieldWriter extends Closeable {
    void writeString(int index, String value);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeBytes(int index, byte[] value);

    void writeNull(int index);
}
