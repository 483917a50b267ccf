/*
 * Adapts a ConfigSource to ErrorProvider: both methods read its config, wrapping it in a
 * HolderImpl or resolving it into a message.
 */
package o

class MarkerFile(private val source: ConfigSource) : ErrorProvider {
    override fun wrapper(): Holder<*> {
        return HolderImpl(source.config())
    }
    override fun message(): String {
        return (ConfigSource.dispatch(
            arrayOf<Any>(source), 1989979639, -1989979632, System.identityHashCode(source)
        ) as MessageResolver).resolve(source.config())
    }
}
