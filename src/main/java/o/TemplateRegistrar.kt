/*
 * Registers three definitions on a builder: a factory for read key data, and singletons for a
 * frame encoder and for user metadata. Each definition is a lambda that resolves its dependencies
 * from the resolver only when the provider asks for an instance, then builds the concrete type.
 * The lambda is wrapped in a DefinitionEntry under the root qualifier, then in a provider, and
 * that provider is registered on the builder. Singleton providers are also queued on the builder's
 * eager list when startEagerly is set.
 */
package o

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration

object TemplateRegistrar {
    fun register(builder: RegistrationBuilder) {
        // Ignores the definition parameters and wraps the resolved TypeDescriptor in a new
        // UserDataFileForSession.
        val readKeyDataDefinition: (InstanceResolver, DefinitionParameters) -> ReadKeyData = { resolver, _ ->
            val descriptor = resolver.resolve<TypeDescriptor>(TypeDescriptor::class, null, null)
            UserDataFileForSession(descriptor)
        }
        // Uses the Factory kind and, unlike the two singletons below, is never added to the eager
        // list.
        val readKeyDataProvider = FactoryProvider(
            DefinitionEntry(
                QualifierRegistry.rootQualifier(),
                ReadKeyData::class,
                null,
                readKeyDataDefinition,
                TemplateKind.Factory,
                emptyList(),
            ),
        )
        builder.register(readKeyDataProvider)
        Pair(builder, readKeyDataProvider)

        // Resolves EncoderConfig first, then a second dependency whose class is only known at
        // runtime; the cast to Class<*> throws if the lookup returns anything else.
        val frameEncoderDefinition: (InstanceResolver, DefinitionParameters) -> FrameEncoder = { resolver, _ ->
            val appearance = resolver.resolve<EncoderConfig>(EncoderConfig::class, null, null)
            // The second dependency's type is looked up at runtime from an encoded table.
            val dependencyType = TypeTable.lookup(
                2311 - TextUtils.getCapsMode("", 0, 0),
                ((Process.getThreadPriority(0) + 20) shr 6) + 20,
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57076).toChar(),
            ) as Class<*>
            val dependency = resolver.resolve<Any>(dependencyType.kotlin, null, null)
            DeviceEncoder(appearance, dependency)
        }
        val frameEncoderProvider = SingletonProvider(
            DefinitionEntry(
                QualifierRegistry.rootQualifier(),
                FrameEncoder::class,
                null,
                frameEncoderDefinition,
                TemplateKind.Singleton,
                emptyList(),
            ),
        )
        builder.register(frameEncoderProvider)
        // Singletons are also queued for creation at start when the builder is eager.
        if (builder.startEagerly) {
            builder.eagerProviders.add(frameEncoderProvider)
        }
        Pair(builder, frameEncoderProvider)

        // Resolves five dependencies in order, then reads the application context through
        // ContextAccess; the cast to ApplicationAppearance throws ClassCastException if the
        // application object is not that type.
        val userMetadataDefinition: (InstanceResolver, DefinitionParameters) -> UserMetadata = { resolver, _ ->
            val pid = resolver.resolve<ProcessId>(ProcessId::class, null, null)
            val cancel = resolver.resolve<Cancellation>(Cancellation::class, null, null)
            val importance = resolver.resolve<Importance>(Importance::class, null, null)
            val version = resolver.resolve<SdkVersion>(SdkVersion::class, null, null)
            val exitInfo = resolver.resolve<ApplicationExitInfo>(ApplicationExitInfo::class, null, null)
            val context = ContextAccess.contextOf(resolver) as Context
            val app = context.applicationContext as ApplicationAppearance
            UserIdentity(pid, cancel, importance, version, exitInfo, app)
        }
        val userMetadataProvider = SingletonProvider(
            DefinitionEntry(
                QualifierRegistry.rootQualifier(),
                UserMetadata::class,
                null,
                userMetadataDefinition,
                TemplateKind.Singleton,
                emptyList(),
            ),
        )
        builder.register(userMetadataProvider)
        // Uses the same eager rule as the frame encoder, so with startEagerly set the encoder is
        // queued first and user metadata second.
        if (builder.startEagerly) {
            builder.eagerProviders.add(userMetadataProvider)
        }
        Pair(builder, userMetadataProvider)
    }
}
