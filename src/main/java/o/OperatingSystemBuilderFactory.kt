/*
 * Builds an OperatingSystemBuilder from the OperatingSystemBuilderDependency resolved at index 0;
 * a result of another type throws ClassCastException at the cast.
 */
package o

internal object OperatingSystemBuilderFactory: (DefinitionModule, Resolver) -> OperatingSystemBuilder {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): OperatingSystemBuilder {
        return OperatingSystemBuilder(
            operatingSystemDependency = resolver.resolve(0, dependency = OperatingSystemBuilderDependency::class) as OperatingSystemBuilderDependency
        )
    }

}
