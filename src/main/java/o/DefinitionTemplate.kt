package o

/** The kind of a definition: one shared instance, or a new one each time. */
enum class DefinitionTemplate {
    Single,
    Factory
}
