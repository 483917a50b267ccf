package o;

/**
 * Forwards every field to a deserializer obtained from the provider.
 */
final class DelegatingDeserializer extends OptionalDeserializer {
    final OptionalDeserializer.Provider provider;

    DelegatingDeserializer(
            final OptionalDeserializer.Provider provider,
            final IdEntry[] idFields,
            final boolean builder,
            final int adaptedType
    ) {
        super(idFields, builder, adaptedType);
        this.provider = provider;
    }

    /**
     * Hands the field to the deserializer obtained from the provider.
     *
     * @param receiver the input stream
     * @param field the target to write to
     */
    @Override
    protected final void deserializeField(
            final Sink.Receiver receiver,
            final FieldInfo field)
    {
        // The deserializer is looked up again on each call rather than kept from construction.
        OptionalDeserializer.Provider.get(this.provider).deserialize(receiver, field);
    }
}
