/*
 * Turns an array of values into bytes with ObjectOutputStream's primitive and UTF writers, then
 * wraps those bytes in an ObjectInputStream ready to read them back. No object graphs are written:
 * each value becomes a typed primitive, a length-prefixed byte block or a UTF string, so a reader
 * must call the matching read methods in the same order. An IOException while opening the stream
 * yields null.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class ObjectStreamBuilder {
    public static ObjectInputStream createInputStream(Object[] values) {
        try {
            return new ObjectInputStream(new ByteArrayInputStream(serialize(values)));
        } catch (IOException unused) {
            return null;
        }
    }

    private static byte[] serialize(Object[] values) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(2048);
        ObjectOutputStream objectStream = null;
        try {
            objectStream = new ObjectOutputStream(byteStream);
            for (Object value : values) {
                // A value that fails to be written is skipped
                try {
                    if (value instanceof Boolean) {
                        objectStream.writeBoolean(((Boolean) value).booleanValue());
                    } else if (value instanceof Character) {
                        objectStream.writeChar(((Character) value).charValue());
                    } else if (value instanceof Double) {
                        objectStream.writeDouble(((Double) value).doubleValue());
                    } else if (value instanceof Float) {
                        objectStream.writeFloat(((Float) value).floatValue());
                    } else if (value instanceof Integer) {
                        objectStream.writeInt(((Integer) value).intValue());
                    } else if (value instanceof Long) {
                        objectStream.writeLong(((Long) value).longValue());
                    } else if (value instanceof Short) {
                        objectStream.writeShort(((Short) value).shortValue());
                    } else if (value instanceof ByteChunk) {
                        ByteChunk chunk = (ByteChunk) value;
                        // The length goes first so a reader knows how many bytes follow; -1 marks
                        // a chunk whose bytes are null, and then no bytes are written.
                        objectStream.writeInt(chunk.bytes == null ? -1 : chunk.bytes.length);
                        if (chunk.bytes != null) {
                            objectStream.write(chunk.bytes);
                        }
                    } else {
                        // Null values and blank or whitespace-only strings are all written as the
                        // text <null>; a value of two spaces becomes <null>.
                        if (value instanceof String) {
                            if (value == null || ((String) value).trim().length() == 0) {
                                value = new String("<null>");
                            }
                        } else if (value == null) {
                            value = new String("<null>");
                        }
                        // writeUTF uses modified UTF-8 with a two-byte length, so text over 65535
                        // encoded bytes throws, and through the catch below that value is left
                        // out.
                        objectStream.writeUTF(value.toString());
                    }
                } catch (IOException ignored) {
                }
            }
            // Flushing the object stream pushes its buffered block data into byteStream; without
            // it toByteArray could miss the last values written.
            objectStream.flush();
            byteStream.flush();
            byte[] bytes = byteStream.toByteArray();
            byteStream.size();
            int length = bytes.length;
            return bytes;
        } catch (IOException unused) {
            return null;
        } finally {
            if (objectStream != null) {
                try {
                    objectStream.close();
                } catch (IOException ignored) {
                }
            }
            try {
                byteStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
