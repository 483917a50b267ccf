/*
 * Writes values to a DataOutput and reads them back from a DataInput in a tagged binary format.
 * readValue mirrors writeValue type by type, and both recurse for arrays, so nested object arrays
 * round-trip. No separators exist beyond each value's header, so values must be read in exactly
 * the order and count in which they were written.
 */
package o;

import app.ByteChunk;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Serializer {
    // Each value starts with an int: the high byte is the type, the low 24 bits a length or the value itself.
    public static void writeValue(DataOutput dataOutput, Object obj) {
        try {
            // Header 0 is type 0, which readValue's default branch turns back into null.
            if (obj == null) {
                dataOutput.writeInt(0);
                return;
            }
            // ByteChunk and byte[] share type 12, so a ByteChunk is read back as a plain byte[]
            // holding its bytes.
            boolean isRawBytes = obj instanceof ByteChunk;
            if (isRawBytes || obj instanceof byte[]) {
                byte[] bArr;
                if (isRawBytes) {
                    bArr = ((ByteChunk) obj).bytes;
                } else {
                    bArr = (byte[]) obj;
                }
                // The length field has 24 bits, so contents of up to 16777215 bytes keep their
                // true length.
                dataOutput.writeInt(bArr.length & 0xffffff | 0xc000000);
                dataOutput.write(bArr);
            } else if (obj.getClass().isArray()) {
                // For object arrays the low field holds the element count, and each element
                // follows with its own header.
                Object[] objArr = (Object[]) obj;
                dataOutput.writeInt(objArr.length & 0xffffff | 0x1000000);
                for (int i = 0; i < objArr.length; i++) {
                    writeValue(dataOutput, objArr[i]);
                }
            } else if (obj instanceof String) {
                byte[] bytes;
                try {
                    // The header counts UTF-8 bytes, not chars, and readValue decodes the same
                    // number of bytes as UTF-8.
                    bytes = ((String) obj).getBytes("UTF-8");
                } catch (UnsupportedEncodingException unused) {
                    bytes = ((String) obj).getBytes();
                }
                dataOutput.writeInt(bytes.length & 0xffffff | 0x2000000);
                dataOutput.write(bytes);
            } else if (obj instanceof Integer) {
                // 50331652 is 0x03000004: type 3 with a low field of 4, the payload size. Long,
                // Double and Float follow the same pattern as 0x04000008, 0x05000008 and
                // 0x06000004. readValue ignores the low field for these types and reads a
                // fixed-size payload.
                dataOutput.writeInt(50331652);
                dataOutput.writeInt(((Integer) obj).intValue());
            } else if (obj instanceof Long) {
                dataOutput.writeInt(67108872);
                dataOutput.writeLong(((Long) obj).longValue());
            } else if (obj instanceof Double) {
                dataOutput.writeInt(83886088);
                dataOutput.writeDouble(((Double) obj).doubleValue());
            } else if (obj instanceof Float) {
                dataOutput.writeInt(100663300);
                dataOutput.writeFloat(((Float) obj).floatValue());
            } else if (obj instanceof Boolean) {
                // A Boolean lives entirely in the header (true becomes 0x07000001), and readValue
                // returns true only when the low field equals 1.
                dataOutput.writeInt((((Boolean) obj).booleanValue() ? 1 : 0) & 0xffffff | 0x7000000);
            } else if (obj instanceof Byte) {
                // Byte, Character and Short are stored in the low 24 bits with no payload. A
                // negative value is masked, and the reader's narrowing cast restores it: Short -2
                // becomes 0x0AFFFFFE, and (short) of that is -2 again.
                dataOutput.writeInt(((Byte) obj).byteValue() & 0xffffff | 0x8000000);
            } else if (obj instanceof Character) {
                dataOutput.writeInt(((Character) obj).charValue() & 0xffffff | 0x9000000);
            } else if (obj instanceof Short) {
                dataOutput.writeInt(((Short) obj).shortValue() & 0xffffff | 0xa000000);
            } else if (obj instanceof Date) {
                java.text.DateFormat dateFormat = new SimpleDateFormat("yyyyMMddd");
                // 184549384 is 0x0B000008, type 11. The formatted date then follows as a writeUTF
                // string, which readValue reads with readUTF.
                dataOutput.writeInt(184549384);
                dataOutput.writeUTF(dateFormat.format((Date) obj));
            }
        } catch (Throwable th) {
            // The original throwable is rethrown, so an IOException from dataOutput reaches the
            // caller as it is, even though writeValue declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    public static Object readValue(DataInput dataInput) throws IOException {
        int readInt = dataInput.readInt();
        // The shift leaves only the type byte, and every type used stays below 0x80, so sign
        // extension never comes into play.
        switch (readInt >> 24) {
            case 1:
                // The element count comes from the low 24 bits, and the result is always an
                // Object[], whatever array type was written.
                Object[] objArr = new Object[16777215 & readInt];
                for (int i = 0; i < objArr.length; i++) {
                    objArr[i] = readValue(dataInput);
                }
                return objArr;
            case 2:
                byte[] bArr = new byte[16777215 & readInt];
                dataInput.readFully(bArr);
                try {
                    return new String(bArr, "UTF-8");
                } catch (UnsupportedEncodingException unused) {
                    return new String(bArr);
                }
            case 3:
                return new Integer(dataInput.readInt());
            case 4:
                return new Long(dataInput.readLong());
            case 5:
                return new Double(dataInput.readDouble());
            case 6:
                return new Float(dataInput.readFloat());
            case 7:
                return (readInt & 16777215) != 1 ? false : true;
            case 8:
                // The cast keeps only the low 8 bits of the header, which is where writeValue put
                // the byte.
                return new Byte((byte) readInt);
            case 9:
                return new Character((char) readInt);
            case 10:
                return new Short((short) readInt);
            case 11:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                try {
                    return simpleDateFormat.parse(dataInput.readUTF());
                } catch (ParseException unused2) {
                    // Date text that cannot be parsed yields null instead of an exception.
                    return null;
                }
            case 12:
                byte[] bArr2 = new byte[16777215 & readInt];
                dataInput.readFully(bArr2);
                return bArr2;
            // Type 0 and any unknown type return null without consuming any further input.
            default:
                return null;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable passes through. Callers write
        // "throw sneakyThrow(th)" so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
