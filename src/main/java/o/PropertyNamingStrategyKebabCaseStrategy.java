/*
 * Implements ObjectFactory by building a NamingComponents from five injected providers: two
 * override sources, a serializer, an error source and a namespace. Each get() call asks every
 * provider for a value, so whether objects are shared or fresh depends entirely on the providers.
 */
package o;

public final class PropertyNamingStrategyKebabCaseStrategy implements ObjectFactory<NamingComponents> {

    /**
     * The two override providers have the same type, so their constructor order alone decides
     * which one becomes the primary source.
     */
    private final InstanceProvider<OverrideSource> primaryOverrides;
    private final InstanceProvider<OverrideSource> secondaryOverrides;
    private final InstanceProvider<ValueSerializer> serializers;
    private final InstanceProvider<MappingError> errors;
    private final InstanceProvider<Namespace> namespaces;

    public PropertyNamingStrategyKebabCaseStrategy(
            InstanceProvider<OverrideSource> primaryOverrides,
            InstanceProvider<OverrideSource> secondaryOverrides,
            InstanceProvider<ValueSerializer> serializers,
            InstanceProvider<MappingError> errors,
            InstanceProvider<Namespace> namespaces) {
        this.primaryOverrides = primaryOverrides;
        this.secondaryOverrides = secondaryOverrides;
        this.serializers = serializers;
        this.errors = errors;
        this.namespaces = namespaces;
    }

    // Builds a new instance from the values the providers currently supply.
    @Override
    public final Object get() {
        // Providers are queried in this fixed order, and the results are passed by position, so
        // this order must match the parameter order of the NamingComponents constructor.
        OverrideSource primaryOverride = primaryOverrides.get();
        OverrideSource secondaryOverride = secondaryOverrides.get();
        ValueSerializer serializer = serializers.get();
        MappingError error = errors.get();
        Namespace namespace = namespaces.get();
        return new NamingComponents(primaryOverride, secondaryOverride, serializer, error, namespace);
    }
}
