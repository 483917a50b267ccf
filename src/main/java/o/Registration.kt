package o

/** One definition as a module holds it; [get] builds an instance each time. */
class Registration<T : Any>(val definition: DefinitionResult<T>) {
    fun get(module: DefinitionModule, resolver: Resolver): T = definition.factory(module, resolver)
}
