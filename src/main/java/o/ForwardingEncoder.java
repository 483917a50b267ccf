package o;

public final class ForwardingEncoder implements ValueEncoder {

    /**
     * Throws ClassCastException if o is not an EncoderContext, before anything is forwarded.
     */
    @Override
    public void encode(Object resultsTask, Object o) {
        // the context is only checked for its type
        EncoderContext s = (EncoderContext) o;
        Encoders.access$2600(resultsTask);
    }
}
