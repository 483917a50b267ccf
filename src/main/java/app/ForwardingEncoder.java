package app;

public final class ForwardingEncoder
    implements ValueEncoder
{
    @Override
    public final void encode(Object valueTypeInstance, Object shape) {
        EncoderContext context = (EncoderContext) shape;
        EncoderSupport.Accessors.access$1900(valueTypeInstance);
    }
}
