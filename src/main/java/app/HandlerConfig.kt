package app

/**
 * A handler's configuration: the settings and parameters handed to its base, the identifier its
 * requests carry (may be missing) and the key under which its value arrives.
 */
class HandlerConfig(
    val settings: Any?,
    val parameters: Any?,
    val identifier: String?,
    val keyConfig: KeyConfig
) {
    /** The key name a value must arrive under to be taken. */
    class KeyConfig(val keyName: String)
}
