package o

/**
 * State of the code's hidden string decoder (o.MacedoniaAccountParserResult). The strings stay
 * hidden: there is no decoding here.
 */
class DecryptState {
    @JvmField
    var index = 0

    @JvmField
    var offset = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, chars: CharArray, length: Int): CharArray =
            throw UnsupportedOperationException("string is hidden")
    }
}
