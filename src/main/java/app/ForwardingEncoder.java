/*
 * ObjectEncoder whose encode casts its second argument to an ObjectEncoderContext, then passes the
 * value to EncoderSupport.Accessors.throwMissingEncoder.
 */
package app;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ForwardingEncoder
    implements ObjectEncoder
{
    @Override
    public final void encode(Object valueTypeInstance, Object shape) {
        ObjectEncoderContext context = (ObjectEncoderContext) shape;
        EncoderSupport.Accessors.throwMissingEncoder(valueTypeInstance);
    }
}
