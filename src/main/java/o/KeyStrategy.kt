package o

/** The strategy of the app's encryption keys, one shared instance (o.LazyHelperProvider hands it out). */
class KeyStrategy private constructor() {
    companion object {
        private val INSTANCE = KeyStrategy()

        @JvmStatic
        fun getInstance(): KeyStrategy = INSTANCE
    }
}
