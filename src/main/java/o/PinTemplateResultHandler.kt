/*
 * Back-press handler that takes an optional template from the dialog's stored result and finishes
 * the PIN dialog with it.
 */
package o

class PinTemplateResultHandler(private val dialog: PinDialog<*>) : (addContentView) -> Unit {
    override fun invoke(view: addContentView) {
        val result = dialog.pinResult
        var template: BosniaAndHerzegovinaReferenceParserTemplate? = null
        if (result != null) {
            val items = result.write
            if (items != null) {
                // A null result, null list, empty list or null content all leave the template
                // null, but a non-null item or content of another type makes its cast throw.
                val first = items.getOrNull(0) as CroatiaReferenceParserTemplateResult?
                if (first != null) {
                    val content = first.RemoteActionCompatParcelizer
                    val amountParser = content as CroatiaAmountParser?
                    template = amountParser?.read
                }
            }
        }
        // Called even when no template was found.
        dialog.finishPin(template)
    }
}
