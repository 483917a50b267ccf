/*
 * Builds a Proximity, passing in the ProximityDependency resolved at index 0; ExpiresOnInitializer
 * registers this object for Proximity.
 */
package o

internal object ProximityFactory: (DefinitionModule, Resolver) -> Proximity {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): Proximity {
        return Proximity(
            proximityDependency = resolver.resolve(0, dependency = ProximityDependency::class) as ProximityDependency
        )
    }

}
