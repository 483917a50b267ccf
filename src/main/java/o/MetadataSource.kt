package o

/**
 * Tells whether metadata is present.
 */
interface MetadataSource {
    fun hasMetadata(): Boolean
}
