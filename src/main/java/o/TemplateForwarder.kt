/*
 * Forwards a non-null screen template to the TemplateHandler and drops a null RequestDialog
 * result.
 */
package o

internal class TemplateForwarder(private val handler: TemplateHandler) : (ScreenTemplate?) -> Unit {

    override fun invoke(template: ScreenTemplate?) = forward(template)

    fun forward(template: ScreenTemplate?) {
        if (template != null) {
            handler.showTemplate(template)
        }
    }
}
