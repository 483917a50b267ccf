package o;

/**
 * Base of o.DelegatingDeserializer: made with its id fields, whether it builds, and the adapted
 * type; each subclass deserializes a field from the receiver.
 */
abstract class OptionalDeserializer {
    final IdEntry[] idFields;
    final boolean builder;
    final int adaptedType;

    OptionalDeserializer(IdEntry[] idFields, boolean builder, int adaptedType) {
        this.idFields = idFields;
        this.builder = builder;
        this.adaptedType = adaptedType;
    }

    protected abstract void deserializeField(Sink.Receiver receiver, FieldInfo field);

    /** Gives the deserializer a field is handed to, looked up anew on each call. */
    interface Provider {
        FieldDeserializer deserializer();

        static FieldDeserializer get(Provider provider) {
            return provider.deserializer();
        }
    }

    interface FieldDeserializer {
        void deserialize(Sink.Receiver receiver, FieldInfo field);
    }
}
