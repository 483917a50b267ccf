/*
 * Declares a dependency-injection module whose definitions all build a fresh object on each
 * request. Each factory lambda combines positional parameters from the caller with objects it
 * looks up in the current scope, so callers must pass parameters in the index order that lambda
 * reads them. Every definition uses the same scope qualifier and no name qualifier, so lookup is
 * by type alone. The module object is built once, when this file's top-level property is first
 * initialised, and the accessor at the end hands it out.
 */
package o

import app.KeyData
import org.koin.core.definition.BeanDefinition as ExpiresOnDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory as DefinitionFactory
import org.koin.core.module.Module as ExpiresOnHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as ExpiresOnScope

// Builds the holder and registers a factory definition for each report component.
private val instance: ExpiresOnHolder =
    ExpiresOnHolder(false).also { holder ->
        val sessionFactory = { scope: ExpiresOnScope, params: ParametersHolder ->
            val strictMode = params.get<Boolean>(0, Boolean::class)
            val keyData = scope.get<KeyData>(KeyData::class, null, null)
            SessionKeys(strictMode, keyData)
        }
        // Kind.Factory with a null name qualifier means every request for SessionKeys runs
        // sessionFactory again. The caller must supply a Boolean at index 0, or resolution fails
        // when that parameter is read.
        val sessionTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                SessionKeys::class,
                null,
                sessionFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            // Registering adds the definition to the holder; without this step the definition
            // object would exist, but its type could not be resolved from this module.
            holder.register(it)
        }
        Pair(holder, sessionTemplate)

        // SessionKeys comes from the parameters rather than the scope, so the caller chooses which
        // SessionKeys instance a UserData wraps; nothing here resolves one automatically.
        val cipherFactory = { _: ExpiresOnScope, params: ParametersHolder ->
            val session = params.get<SessionKeys>(0, SessionKeys::class)
            UserData(session)
        }
        val cipherTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                UserData::class,
                null,
                cipherFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, cipherTemplate)

        // Needs no parameters. MetadataSource must be resolvable from the scope when a
        // DisplayVersion is requested, because factory lambdas look up their dependencies at
        // request time, not when the module is built.
        val keyFactory = { scope: ExpiresOnScope, _: ParametersHolder ->
            val metadata = scope.get<MetadataSource>(MetadataSource::class, null, null)
            DisplayVersion(metadata)
        }
        val keyTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                DisplayVersion::class,
                null,
                keyFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, keyTemplate)

        // Dependencies are looked up in order, MetadataSource then ErrorReporter; if either lookup
        // fails, no BuildVersion is constructed.
        val aesFactory = { scope: ExpiresOnScope, _: ParametersHolder ->
            val metadata = scope.get<MetadataSource>(MetadataSource::class, null, null)
            val client = scope.get<ErrorReporter>(ErrorReporter::class, null, null)
            BuildVersion(metadata, client)
        }
        val aesTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                BuildVersion::class,
                null,
                aesFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, aesTemplate)

        // The three Booleans are read strictly by position. For example, parameters (true, false,
        // true) give productionValue true, createValue false and previewValue true. Swapping them
        // builds a wrongly configured FlagsState with no error, because all three share the
        // Boolean type.
        val rsaFactory = { scope: ExpiresOnScope, params: ParametersHolder ->
            val productionValue = params.get<Boolean>(0, Boolean::class)
            val createValue = params.get<Boolean>(1, Boolean::class)
            val previewValue = params.get<Boolean>(2, Boolean::class)
            val client = scope.get<ErrorReporter>(ErrorReporter::class, null, null)
            val metadata = scope.get<MetadataSource>(MetadataSource::class, null, null)
            FlagsState(productionValue, createValue, previewValue, client, metadata)
        }
        val rsaTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                FlagsState::class,
                null,
                rsaFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, rsaTemplate)

        // Parameter types must match their indexes: Boolean at 0, String at 1 and RecognizerUtils
        // at 2. A mismatch fails when that parameter is read, while the encoder always comes from
        // the scope.
        val reportEncoderFactory = { scope: ExpiresOnScope, params: ParametersHolder ->
            val flag = params.get<Boolean>(0, Boolean::class)
            val text = params.get<String>(1, String::class)
            val utils = params.get<RecognizerUtils>(2, RecognizerUtils::class)
            val encoder = scope.get<SessionEventEncoder>(SessionEventEncoder::class, null, null)
            ReportEncoder(flag, text, utils, encoder)
        }
        val reportEncoderTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                ReportEncoder::class,
                null,
                reportEncoderFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, reportEncoderTemplate)

        // Uses the same RecognizerUtils-plus-scoped-encoder pattern as ReportEncoder, but here the
        // utils sit at index 0, so an argument list built for one cannot be reused for the other.
        val eventFactory = { scope: ExpiresOnScope, params: ParametersHolder ->
            val utils = params.get<RecognizerUtils>(0, RecognizerUtils::class)
            val encoder = scope.get<SessionEventEncoder>(SessionEventEncoder::class, null, null)
            ReportValue(utils, encoder)
        }
        val eventTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                ReportValue::class,
                null,
                eventFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, eventTemplate)

        // Takes no inputs, so each request simply constructs a new FilesPayloadEncoder.
        val fileFactory = { _: ExpiresOnScope, _: ParametersHolder ->
            FilesPayloadEncoder()
        }
        val fileTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                FilesPayloadEncoder::class,
                null,
                fileFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, fileTemplate)

        // Its only dependency is the ErrorReporter resolved from the scope.
        val attributesFactory = { scope: ExpiresOnScope, _: ParametersHolder ->
            val client = scope.get<ErrorReporter>(ErrorReporter::class, null, null)
            CustomAttributeEncoder(client)
        }
        val attributesTemplate = DefinitionFactory(
            ExpiresOnDefinition(
                ExpiresOnNative.qualifier(),
                CustomAttributeEncoder::class,
                null,
                attributesFactory,
                Kind.Factory,
                emptyList(),
            )
        ).also {
            holder.register(it)
        }
        Pair(holder, attributesTemplate)
    }

/**
 * Returns the same module object on every call; calling it again does not build new definitions.
 */
fun reportModule(): ExpiresOnHolder = instance
