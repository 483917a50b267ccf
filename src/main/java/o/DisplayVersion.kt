/*
 * State that reports whether its metadata source has metadata by delegating to it.
 */
package o

import common.BaseState

open class DisplayVersion constructor(private val metadata: MetadataSource) : BaseState() {
    open fun hasMetadata(): Boolean {
        return metadata.hasMetadata()
    }
}
