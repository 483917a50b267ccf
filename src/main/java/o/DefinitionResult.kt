package o

import kotlin.reflect.KClass

/** How one type is built: in which scope, under which name, by which factory, of which kind. */
class DefinitionResult<T : Any>(
    val scope: Any,
    val type: KClass<T>,
    val name: String?,
    val factory: (DefinitionModule, Resolver) -> T,
    val definitionTemplate: DefinitionTemplate,
    val dependencies: List<KClass<*>>
)
