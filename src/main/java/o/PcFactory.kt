/*
 * Builds a Pc from the PcDependency the resolver returns at index 0, cast to that type.
 */
package o

internal object PcFactory: (DefinitionModule, Resolver) -> Pc {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): Pc {
        return Pc(
            pcDependency = resolver.resolve(0, dependency = PcDependency::class) as PcDependency
        )
    }

}
