package app

/** Where colour images get their colours from: its parser turns an image's colour text into a colour. */
interface ColorRepository {
    fun parser(): Parser

    /** Turns colour text (such as "#FF0000") into a colour int. */
    fun interface Parser {
        fun parse(color: String): Int
    }
}
