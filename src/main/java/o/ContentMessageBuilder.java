/*
 * Builds a ContentMessage by reading fields from the current instance and writing through
 * ContentMessage's static helpers. Each setter calls copyOnWrite first and returns the builder, so
 * calls can be chained.
 */
package o;

public final class ContentMessageBuilder extends MessageBuilder {
    private ContentMessageBuilder() {
        super(ContentMessage.DEFAULT_INSTANCE);
    }

    /**
     * The marker parameter is ignored. It only selects this package-visible constructor, which
     * delegates to the private one.
     */
    ContentMessageBuilder(BuilderMarker marker) {
        this();
    }

    public final String getName() {
        return ((ContentMessage) this.instance).getName();
    }

    public final ByteBufferDeserializer getItem(int index) {
        return ((ContentMessage) this.instance).getItem(index);
    }

    public final int getItemCount() {
        return ((ContentMessage) this.instance).getItemCount();
    }

    public final ContentMessageBuilder setItem(int index, ByteBufferDeserializer byteBufferDeserializer) {
        copyOnWrite();
        ContentMessage.access$1900((ContentMessage) this.instance, index, byteBufferDeserializer);
        return this;
    }

    public final ContentMessageBuilder setName(String name) {
        copyOnWrite();
        ContentMessage.access$2000((ContentMessage) this.instance, name);
        return this;
    }
}
