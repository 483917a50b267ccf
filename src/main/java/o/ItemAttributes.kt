/*
 * Holds display attributes for a list item: counts, positions, an enabled flag and several texts.
 * Equality compares only optionalCount, description, title and subtitle, so two instances that
 * differ only in numbers or enabled are equal. hashCode returns 0 for every instance, which stays
 * consistent with that equality but puts all instances in the same hash bucket.
 */
package o

class ItemAttributes {
    internal var offset: Int = 0
    internal var total: Int = 0
    internal var optionalCount: Int? = null
    internal var subtitle: String? = null
    internal var position: Int = 0
    /**
     * enabled is the only public field; all the others are internal to the module.
     */
    var enabled: Boolean = false
    internal var count: Int = 0
    internal var description: String? = null
    internal var index: Int = 0
    internal var title: String? = null
    internal var limit: Int = 0

    // Reports fixed values instead of the current fields.
    override fun toString(): String {
        return StringBuilder("FileLogStore(MediaBrowserCompatMediaItem=").append(0).append(", MediaMetadataCompat=")
            .append(0).append(", RemoteActionCompatParcelizer=").append(0).append(", read=").append(0)
            .append(", MediaBrowserCompatCustomActionResultReceiver=").append(0).append(", write=").append(0)
            .append(", MediaBrowserCompatSearchResultReceiver=").append(null as Any?)
            .append(", MediaBrowserCompatItemReceiver=").append(false)
            .append(", MediaSessionCompatResultReceiverWrapper=").append(null as String?)
            .append(", IconCompatParcelizer=").append(null as String?).append(", MediaDescriptionCompat=")
            .append(null as String?).append(")").toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemAttributes) {
            return false
        }
        // Int? comparison uses equals, so two nulls match, and null never equals a number.
        if (optionalCount != other.optionalCount) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        return true
    }

    // All instances share one hash code.
    override fun hashCode(): Int {
        return 0
    }

    companion object
}
