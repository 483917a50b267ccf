/*
 * Holds three boolean flags, a listener and metadata, plus Open and Close events.
 */
package o

import common.BaseState

class FlagsState(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val listener: StateListener,
    val metadata: StateMetadata
) : BaseState() {
    companion object {
        object Open : StateEvent()
        object Close : StateEvent()
    }
}
