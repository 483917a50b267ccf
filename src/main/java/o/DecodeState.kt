package o

/** Position and the current character pair of a pair-cipher decoding loop. */
class DecodeState {
    @JvmField var index: Int = 0
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var secondColumn: Int = 0
}
