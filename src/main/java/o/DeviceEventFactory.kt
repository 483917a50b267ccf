/*
 * Builds a DeviceEvent whose deviceDependency is the DeviceDependency the resolver returns for
 * index 0; any other type fails the cast.
 */
package o

internal object DeviceEventFactory: (DefinitionModule, Resolver) -> DeviceEvent {

    override fun invoke(
        definitionModule: DefinitionModule,
        resolver: Resolver
    ): DeviceEvent {
        return DeviceEvent(
            deviceDependency = resolver.resolve(0, dependency = DeviceDependency::class) as DeviceDependency
        )
    }

}
