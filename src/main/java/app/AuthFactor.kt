package app

/** A factor of authentication that is completed or not. */
interface AuthFactor {
    fun isCompleted(): Boolean
}
