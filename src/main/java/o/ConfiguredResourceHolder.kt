package o

/** A holder of a payload under its configuration (o.ResultsHolder); each holder says whether it is enabled. */
abstract class ConfiguredResourceHolder<T>(val config: Config, val payload: T) {
    abstract val isEnabled: Boolean
}
