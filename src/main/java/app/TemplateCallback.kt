package app

/**
 * Forwards a non-null [ItemAction] to the [callback].
 */
internal class TemplateCallback(private val callback: ItemActionListener) : (Any?) -> Unit {
    /**
     * A non-ItemAction argument throws ClassCastException; null is ignored.
     */
    override fun invoke(reference: Any?) = forward(reference as ItemAction?)

    fun forward(reference: ItemAction?) {
        reference ?: return
        callback.onAction(reference)
    }
}
