package o

/** A PIN as the user typed it: its characters. */
class PinCode(val chars: CharArray) {

    val length: Int
        get() = chars.size

    operator fun get(index: Int): Char = chars[index]

    companion object {
        /** The PIN of [text] (none typed: no characters). */
        @JvmStatic
        fun of(text: String?): PinCode = PinCode((text ?: "").toCharArray())

        /** Whether the two PINs hold the same characters. */
        @JvmStatic
        fun matches(pin: PinCode, other: PinCode): Boolean = pin.chars.contentEquals(other.chars)
    }
}
