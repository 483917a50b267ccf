/*
 * Adapts plain byte arrays for a pool tagged "ByteArrayPool": it creates arrays of a requested
 * length, reports their length and gives one byte per element.
 */
package o;

public final class ByteArrayPoolAdapter implements ArrayAdapter<byte[]> {
    @Override
    public final int lengthOf(Object obj) {
        return ((byte[]) obj).length;
    }

    @Override
    public final String tag() {
        return "ByteArrayPool";
    }

    @Override
    public final Object create(int i) {
        return new byte[i];
    }

    @Override
    public final int elementSize() {
        return 1;
    }
}
