/*
 * Registers the context, cast to Application, as a root-scope singleton. It then indexes the same
 * factory under Context and Application keys, so a lookup by either type reaches it.
 */
package app

import android.app.Application
import android.content.Context
import kotlin.reflect.KClass

/** Registers the given context as an [Application] singleton, also bound to [Context]. */
class ApplicationDeclaration(
    private val context: Context,
) : (DefinitionModule) -> Unit {

	override fun invoke(options: DefinitionModule) = declare(options)

	fun declare(options: DefinitionModule) {
		// The cast runs only when the factory is invoked, so a context that is not an Application
		// fails at that point, not during registration.
		val factory = SingletonFactory(
			Definition(
				ScopeRegistry.rootQualifier() as ScopeQualifier,
				Application::class,
				null,
				{ _: DefinitionScope, _: DefinitionParameters -> context as Application },
				DefinitionKind.Singleton,
				emptyList(),
			)
		)
		options.indexFactory(factory)
		// Eager creation happens only when the module's flag is set.
		if (options.createdAtStart) {
			options.eagerFactories.add(factory)
		}
		val pair = Pair(options, factory)

		// Bind the definition to its secondary types as well
		val classes = arrayOf<KClass<*>>(Context::class, Application::class)
		val definition = pair.second.definition
		// Appends both types and keeps any secondary types already present.
		definition.secondaryTypes = definition.secondaryTypes + classes
		for (clazz in classes) {
			val key = DefinitionKeys.indexKey(
				clazz,
				pair.second.definition.qualifier,
				pair.second.definition.scopeQualifier,
			)
			pair.first.saveMapping(key, pair.second, true)
		}
	}
}
