/*
 * Builds a DiskUsed, resolving DiskUsedDependency at index 0 and passing it as the diskUsedLoader
 * argument.
 */
package o

internal object DiskUsedFactory: (DefinitionModule, Resolver) -> DiskUsed {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): DiskUsed {
        return DiskUsed(
            diskUsedLoader = resolver.resolve(0, dependency = DiskUsedDependency::class) as DiskUsedDependency
        )
    }

}
