package o

/**
 * A PIN as handed to the login and PIN-change requests; EMPTY when there is no previous PIN.
 */
class PinValue private constructor(val value: String) {

    companion object {
        @JvmField
        val EMPTY = PinValue("")

        @JvmStatic
        fun of(pin: String): PinValue = PinValue(pin)
    }
}
