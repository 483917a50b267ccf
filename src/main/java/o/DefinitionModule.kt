package o

/** The scope a definition's factory runs in. */
open class DefinitionModule
