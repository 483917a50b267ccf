/*
 * Defines a protobuf-lite message with a repeated types list and a name string, exposed through
 * read-only getters. A single default instance is created and registered in the static block.
 * dynamicMethod uses it to supply the default, new instances, a
 * NumberDeserializersBooleanDeserializer builder or the message info.
 */
package o;

import com.google.protobuf.Internal;

import java.util.List;

public final class NumberDeserializersByteDeserializer extends LiteMessage {
    static final NumberDeserializersByteDeserializer SHARED;
    private Internal.ProtobufList types;
    private String name;
    private int flags;
    public final List getTypes() {
        return types;
    }
    public final String getName() {
        return name;
    }

    /**
     * Both fields start empty rather than null, so the getters on a fresh instance never return
     * null.
     */
    private NumberDeserializersByteDeserializer() {
        this.name = "";
        this.types = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Same scheme as the other messages: n minus one selects the result, and unknown codes
        // give null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return SHARED;
            }
            case 4: {
                return new NumberDeserializersBooleanDeserializer(null);
            }
            case 3: {
                return new NumberDeserializersByteDeserializer();
            }
            case 2: {
                // Unlike the other message-info arrays here, this one also carries the
                // NumberDeserializersPrimitiveOrWrapperDeserializer class.
                Object[] os = {"", "", "", NumberDeserializersPrimitiveOrWrapperDeserializer.class};
                return newMessageInfo(SHARED, "", os);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    static {
        SHARED = new NumberDeserializersByteDeserializer();
        registerDefaultInstance(NumberDeserializersByteDeserializer.class, NumberDeserializersByteDeserializer.SHARED);
    }
}
