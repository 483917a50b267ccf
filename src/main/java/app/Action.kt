/*
 * Applies an action to a source: runs its callback if set, otherwise hands its parameter map to
 * each parameterized item in the flattened content info.
 */
package app

open class Action(
    val id: String?,
    var map: Map<String, Any>?,
    var callback: (() -> Unit)? = null
) {
    /**
     * Numbered from a shared counter; the first instance gets 12345.
     */
    val index: Int = counter++

    open fun process(source: Source) {
        callback?.let {
            it.invoke()
            return
        }
        source.content()?.info?.let { content ->
            InfoTree.flatten(content)?.forEach {
                if (it is ParameterizedInfo) {
                    it.applyParameters(map)
                }
            }
        }
    }

    open fun cleanup(source: Source) {
        // no-op
    }

    companion object {
        private var counter = 12345
    }
}
