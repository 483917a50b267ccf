package o

/**
 * Builds a new Log on each call from the resolved LogDependency.
 */
internal object LogFactory: (DefinitionModule, Resolver) -> Log {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): Log {
        return Log(
            logDependency = resolver.resolve(0, dependency = LogDependency::class) as LogDependency
        )
    }

}
