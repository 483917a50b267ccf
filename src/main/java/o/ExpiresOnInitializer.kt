/*
 * Registers seven factory definitions on an ExpiresOn module, binding Pc, DeviceEvent, DiskUsed,
 * Proximity, DeviceBuilder, DeviceLog and OperatingSystemBuilder to the factory objects that build
 * them from a Resolver. The holder applies it through also when it creates its module, so these
 * registrations are in place before expiresOn() hands the module out. Every definition uses the
 * Factory template, a null name and an empty dependency list. Each one gets its scope from a fresh
 * call to ExpiresOnNative.Companion.attest(). The factories themselves resolve their single
 * dependency only when invoked.
 */
package o

import kotlin.reflect.KClass

internal object ExpiresOnInitializer: (ExpiresOn) -> Unit {

    override fun invoke(module: ExpiresOn) {
        with(module) {
            // One variable is reused for all seven blocks; each block overwrites it and registers
            // the new value straight away.
            var registration: Registration<*>

            // Expose as Pc
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = Pc::class as KClass<Any>,
                    name = null,
                    factory = PcFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            // The casts to KClass<Any> and to an Any-returning factory let differently typed
            // factories share one DefinitionResult shape, so the declared type and the factory
            // must be kept in step by hand.
            register(registration)
            Pair(this, registration)

            // Expose as DeviceEvent
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = DeviceEvent::class as KClass<Any>,
                    name = null,
                    factory = DeviceEventFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            register(registration)
            Pair(this, registration)

            // Expose as DiskUsed
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = DiskUsed::class as KClass<Any>,
                    name = null,
                    factory = DiskUsedFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            register(registration)
            Pair(this, registration)

            // Expose as Proximity
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = Proximity::class as KClass<Any>,
                    name = null,
                    factory = ProximityFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            // Each factory here resolves exactly one dependency at index 0, even though every
            // definition declares an empty dependencies list.
            register(registration)
            Pair(this, registration)

            // Expose as DeviceBuilder
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = DeviceBuilder::class as KClass<Any>,
                    name = null,
                    factory = DeviceBuilderFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            register(registration)
            Pair(this, registration)

            // Expose as DeviceLog
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = DeviceLog::class as KClass<Any>,
                    name = null,
                    factory = LogFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            // DeviceLog is the one type whose factory name does not follow the type name;
            // LogFactory builds it from a resolved LogDependency.
            register(registration)
            Pair(this, registration)

            // Expose as OperatingSystemBuilder
            registration = Registration(
                definition = DefinitionResult(
                    scope = ExpiresOnNative.Companion.attest(),
                    type = OperatingSystemBuilder::class as KClass<Any>,
                    name = null,
                    factory = OperatingSystemBuilderFactory as (DefinitionModule, Resolver) -> Any,
                    definitionTemplate = DefinitionTemplate.Factory,
                    dependencies = emptyList()
                )
            )
            register(registration)
            Pair(this, registration)
        }
    }
}
