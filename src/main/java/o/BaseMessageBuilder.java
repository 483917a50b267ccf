/*
 * Base for message builders whose byte-array merge entry points pass the whole array, offset 0 to
 * data.length, to the range-based merge methods. clone produces a copy through copyBuilder, and
 * subclasses supply copyBuilder and the range forms.
 */
package o;

public abstract class BaseMessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> implements MessageBuilderApi {
    @Override // o.MessageBuilderApi
    public final MessageBuilderApi mergeFrom(byte[] data) {
        // A null array fails here on data.length before any merging starts.
        return mergeRange(data, 0, data.length);
    }

    @Override // o.MessageBuilderApi
    public final MessageBuilderApi mergeFromWithContext(byte[] data, ParseContext context) {
        return mergeRangeWithContext(data, 0, data.length, context);
    }

    public abstract BaseMessageBuilder copyBuilder();

    public BaseMessageBuilder mergeRangeWithContext(byte[] data, int offset, int length, ParseContext context) {
        throw null;
    }

    public BaseMessageBuilder mergeRange(byte[] data, int offset, int length) {
        throw null;
    }

    @Override // java.lang.Object
    public Object clone() {
        return copyBuilder();
    }
}
