/*
 * Builds a DeviceBuilder by resolving ColorParser at index 0 from the resolver, casting it, and
 * passing it in.
 */
package o

internal object DeviceBuilderFactory: (DefinitionModule, Resolver) -> DeviceBuilder {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): DeviceBuilder {
        return DeviceBuilder(
            colorParser = resolver.resolve(0, dependency = ColorParser::class) as ColorParser
        )
    }

}
