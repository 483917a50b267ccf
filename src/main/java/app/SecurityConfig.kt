package app

/** Build switches of the screens' window security. */
object SecurityConfig {
    /** Flavour switch (FLAG_SECURE on screens that opt in); nothing in the tree sets it, so it is off. */
    @JvmStatic
    fun isSecureWindowEnabled(): Boolean = false
}
