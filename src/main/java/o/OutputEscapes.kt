/*
 * Holds a set of flags and integer indexes plus a route, given either as a name or as a
 * precomputed hash, with value equality over all of them. Builder collects the fields with
 * defaults of false and -1, and picks the constructor by whether a route name was set.
 */
package o

class OutputEscapes(
    @JvmField internal val isDynamic: Boolean,
    @JvmField val writeReaderErrors: Boolean,
    val routeNameHash: Int,
    @JvmField internal val isPublicReadable: Boolean,
    @JvmField internal val isPublicWritable: Boolean,
    val calculatedHash: Int,
    val routeIndex: Int,
    val navDeepLinkIndex: Int,
    val actionIndex: Int
) {
    private var routeName: String? = null

    /**
     * Derives routeNameHash from the name after RouteNames.toRoute and also keeps the raw name, so
     * both take part in equals and hashCode.
     */
    constructor(
        isDynamic: Boolean,
        writeReaderErrors: Boolean,
        routeName: String?,
        isPublicReadable: Boolean,
        isPublicWritable: Boolean,
        calculatedHash: Int,
        routeIndex: Int,
        navDeepLinkIndex: Int,
        actionIndex: Int
    ) : this(
        isDynamic, writeReaderErrors,
        RouteNames.Companion.toRoute(routeName).hashCode(),
        isPublicReadable, isPublicWritable, calculatedHash, routeIndex, navDeepLinkIndex, actionIndex
    ) {
        this.routeName = routeName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as OutputEscapes
        // An instance built from a hash alone has a null routeName, so it differs from one built
        // from a non-null name even when the hashes agree.
        return if (isDynamic != that.isDynamic || writeReaderErrors != that.writeReaderErrors || routeNameHash != that.routeNameHash || routeName != that.routeName || isPublicReadable != that.isPublicReadable || isPublicWritable != that.isPublicWritable || calculatedHash != that.calculatedHash || routeIndex != that.routeIndex || navDeepLinkIndex != that.navDeepLinkIndex || actionIndex != that.actionIndex) {
            false
        } else true
    }

    /**
     * Mixes the fields in the same order as equals using the 31 multiplier; for example, isDynamic
     * true and writeReaderErrors false give 31*1+0 = 31 before the route hash is added.
     */
    override fun hashCode(): Int {
        var result = if (isDynamic) 1 else 0
        result = 31 * result + if (writeReaderErrors) 1 else 0
        result = 31 * result + routeNameHash
        result = 31 * result + (routeName?.hashCode() ?: 0)
        result = 31 * result + if (isPublicReadable) 1 else 0
        result = 31 * result + if (isPublicWritable) 1 else 0
        result = 31 * result + calculatedHash
        result = 31 * result + routeIndex
        result = 31 * result + navDeepLinkIndex
        result = 31 * result + actionIndex
        return result
    }

    class Builder {
        @JvmField
        internal var isDynamic = false
        @JvmField
        internal var writeReaderErrors = false
        @JvmField
        internal var routeName: String? = null
        /**
         * -1 is the hash passed on when no route name is set.
         */
        @JvmField
        internal var routeHash = -1
        @JvmField
        internal var isPublicReadable = false
        @JvmField
        internal var isPublicWritable = false
        @JvmField
        internal var calculatedHash = -1
        @JvmField
        internal var routeIndex = -1
        @JvmField
        internal var navDeepLinkIndex = -1
        @JvmField
        internal var actionIndex = -1

        /**
         * Constructs a [OutputEscapes] object using the contents of the [Builder].
         *
         * @return the [OutputEscapes] object constructed by this builder
         */
        fun build(): OutputEscapes {
            // A non-null routeName wins and routeHash is ignored; otherwise routeHash, which
            // defaults to -1, is used directly.
            return routeName?.let {
                OutputEscapes(
                    isDynamic, writeReaderErrors, it,
                    isPublicReadable, isPublicWritable, calculatedHash,
                    routeIndex, navDeepLinkIndex, actionIndex
                )
            } ?: OutputEscapes(
                isDynamic, writeReaderErrors, routeHash,
                isPublicReadable, isPublicWritable, calculatedHash,
                routeIndex, navDeepLinkIndex, actionIndex
            )
        }
    }
}
