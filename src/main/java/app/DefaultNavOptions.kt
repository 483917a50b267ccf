package app

/** How a screen is opened. */
class DefaultNavOptions(val addToBackStack: Boolean) {
    companion object {
        /** Screens opened with the defaults stay on the back stack. */
        @JvmStatic
        fun create(): DefaultNavOptions = DefaultNavOptions(true)
    }
}
