/*
 * Abstract payload readable as bytes or as items, with an abstract builder that sets either form
 * before build.
 */
package o;

public abstract class ParcelPayload {
    public abstract byte[] toBytes();
    public abstract Iterable<PayloadItem> read();

    public abstract static class Builder {
        public abstract Builder setBytes(byte[] bytes);
        public abstract Builder read(Iterable<PayloadItem> items);
        public abstract ParcelPayload build();
    }
}
