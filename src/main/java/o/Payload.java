/*
 * Holder that rejects a null payload, and also an empty one when the payload is a byte array.
 */
package o;

class Payload<T> implements PayloadHolder<T> {

    @Override
    public T getPayload() {
        return this.payload;
    }

    protected void validateBytes(byte[] payload) {
        if (payload == null || payload.length == 0) {
            throw new IllegalArgumentException("payload byte array cannot be null or empty.");
        }
    }

    private final T payload;

    Payload(T payload) {
        if (payload == null) {
            throw new IllegalArgumentException("payload cannot be null.");
        } else {
            this.payload = payload;
            if (payload instanceof byte[]) {
                // validateBytes runs from the constructor, so a subclass override executes before
                // that subclass's own fields are initialized.
                this.validateBytes((byte[]) payload);
            }
        }
    }
}
