package o

/**
 * Identification of the screen a login or action request was started from (its request url), or
 * EMPTY when there is none.
 */
class ViewIdentifier private constructor(val value: String?) {

    /** The length of the value; 0 for EMPTY. */
    fun length(): Int = value?.length ?: 0

    companion object {
        @JvmField
        val EMPTY = ViewIdentifier(null)

        @JvmStatic
        fun valueOf(value: String): ViewIdentifier = ViewIdentifier(value)
    }
}
