/*
 * Protocol buffer lite message holding a repeated list of JsonNodeDeserializerObjectDeserializer
 * entries. The static block registers a shared default instance, and the runtime calls dispatch to
 * get message info, new instances, builders and that default.
 */
package o;

import com.google.protobuf.Internal;

public final class getMapClass extends LiteMessage {

    static final getMapClass instance = new getMapClass();
    private int pending;
    private int state = 1;
    Internal.ProtobufList deserializers;

    static {
        registerDefaultInstance(getMapClass.class, instance);
    }

    private getMapClass() {
        Internal.ProtobufList emptyDeserializers = emptyProtobufList();
        this.deserializers = emptyDeserializers;
    }

    /**
     * getClass throws NullPointerException on a null deserializer before the list is touched; an
     * unmodifiable list is first replaced by a mutable copy.
     */
    static void addDeserializer(getMapClass message, JsonNodeDeserializerObjectDeserializer deserializer) {
        deserializer.getClass();
        Internal.ProtobufList current = message.deserializers;
        if (!current.isModifiable()) {
            message.deserializers = mutableCopy(current);
        }
        message.deserializers.add(deserializer);
    }

    public static MapDeserializerMapReferringAccumulator newBuilder() {
        return (MapDeserializerMapReferringAccumulator) instance.createBuilder();
    }

    /**
     * i minus 1 picks the operation: 0 reports initialized as byte 1, 2 builds message info, 3 a
     * new message, 4 a builder, 5 the default instance, and anything else gives null.
     */
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        int n = i - 1;
        if (n == 0) {
            byte b = 1;
            return Byte.valueOf((byte) b);
        } else if (n == 2) {
            Object[] objArr = {"", "", MapDeserializerMapReferring.INSTANCE, "", JsonNodeDeserializerObjectDeserializer.class};

            return newMessageInfo(instance, "", objArr);
        } else if (n == 3) {
            return new getMapClass();
        } else {
            if (n == 4) {
                return new MapDeserializerMapReferringAccumulator(null);
            } else if (n != 5) {
                return null;
            } else {
                return instance;
            }
        }
    }
}
