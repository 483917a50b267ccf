package app

import android.content.Context

/** Registers the given [Context] as a singleton definition. */
class ContextDeclaration(
    private val context: Context,
) : (DefinitionModule) -> Unit {

	override fun invoke(options: DefinitionModule) = declare(options)

	fun declare(options: DefinitionModule) {
		// Root scope, no qualifier, no secondary types; every resolution returns the same captured
		// context.
		val factory = SingletonFactory(
			Definition(
				ScopeRegistry.rootQualifier() as ScopeQualifier,
				Context::class,
				null,
				{ _: DefinitionScope, _: DefinitionParameters -> context },
				DefinitionKind.Singleton,
				emptyList(),
			)
		)
		// Indexed on every call; the eager list gets it only when createdAtStart is set.
		options.indexFactory(factory)
		if (options.createdAtStart) {
			options.eagerFactories.add(factory)
		}
		// The pair is not used here
		Pair(options, factory)
	}
}
