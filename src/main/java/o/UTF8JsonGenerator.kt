package o

/**
 * A value that has passed every check so far. result() returns it unchanged.
 */
private class UTF8JsonGenerator<T : Any>(
    private val value: T,
    private val name: String,
    private val selector: CheckedValue.Mode,
    private val invalidChar: CheckReporter,
) : CheckedValue<T>() {

    override fun result(): T = value

    // Stays valid while the check passes; otherwise becomes a failed value carrying the message.
    override fun read(
        s: String,
        expectedType: (T) -> Boolean,
    ): CheckedValue<T> = if (expectedType(value)) {
        this
    } else {
        // The failed value keeps value, name, reporter and mode, and adds the message s.
        FailedCheckedValue(
            value,
            name,
            s,
            invalidChar,
            selector,
        )
    }
}
