/*
 * Wraps a byte array as a Glide resource. A null array is rejected at construction, and the array
 * length is reported as the resource size.
 */
package o;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * Nothing is released on recycle, so the array stays usable by whoever still holds it.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }
}
