package o;

public abstract class BaseMessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> implements MessageBuilderApi {
    @Override // o.MessageBuilderApi
    public final MessageBuilderApi mergeFrom(byte[] bArr) {
        // Merges the whole array from offset 0, and a null array throws NullPointerException here.
        return mergeRange(bArr, 0, bArr.length);
    }

    @Override // o.MessageBuilderApi
    public final MessageBuilderApi mergeFromWithContext(byte[] bArr, ParseContext context) {
        return mergeRangeWithContext(bArr, 0, bArr.length, context);
    }

    public abstract BaseMessageBuilder copyBuilder();

    public BaseMessageBuilder mergeRangeWithContext(byte[] bArr, int i, int i2, ParseContext context) {
        throw null;
    }

    public BaseMessageBuilder mergeRange(byte[] bArr, int i, int i2) {
        throw null;
    }

    @Override // java.lang.Object
    public Object clone() {
        // clone delegates to copyBuilder instead of super.clone, so each subclass decides how its
        // state is copied.
        return copyBuilder();
    }
}
