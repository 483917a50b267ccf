package o

/**
 * Builds a new DeviceLog on each call from the resolved LogDependency.
 */
internal object LogFactory: (DefinitionModule, Resolver) -> DeviceLog {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): DeviceLog {
        return DeviceLog(
            logDependency = resolver.resolve(0, dependency = LogDependency::class) as LogDependency
        )
    }

}
