package o;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ForwardingEncoder implements ObjectEncoder {

    /**
     * Throws ClassCastException if o is not an EncoderContext, before anything is forwarded.
     */
    @Override
    public void encode(Object resultsTask, Object o) {
        // the context is only checked for its type
        ObjectEncoderContext s = (ObjectEncoderContext) o;
        Encoders.access$2600(resultsTask);
    }
}
