package o

/**
 * Tells whether metadata is present.
 */
interface MetadataSource : StateMetadata {
    fun hasMetadata(): Boolean
}
