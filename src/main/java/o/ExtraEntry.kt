package o

/**
 * An intent extra: its name and value. As a pair it is (value, name): [first] is the value and
 * [second] the name, so `first?.let { putExtra(second, first) }` adds the extra only when it has a value.
 */
class ExtraEntry(val key: String, val value: String?) {
    val first: String? get() = value
    val second: String get() = key
}
