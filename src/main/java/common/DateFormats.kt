package common

/** The form dates travel in between the app and the bank. */
object DateFormats {

    @JvmStatic
    fun defaultPattern(): String = "yyyy-MM-dd"
}
