/*
 * Holds, in final fields, an IoBuffer with an offset, a byte array and a completion flag for one
 * read.
 */
package o;

final class ReadIoRequest {

    final byte[] data;

    final int offset;

    final boolean complete;

    final IoBuffer buffer;

    ReadIoRequest(IoBuffer buffer, int offset, byte[] data, boolean complete) {
        this.buffer = buffer;
        this.offset = offset;
        this.data = data;
        this.complete = complete;
    }
}
