package o

internal class TemplateForwarderTwo(private val enabled: TemplateHandler) : (ScreenTemplate?) -> Unit {

    override fun invoke(p1: ScreenTemplate?) = forward(p1)

    /**
     * A null template is dropped; a non-null one goes to the handler.
     */
    fun forward(template: ScreenTemplate?) {
        if (template != null) {
            enabled.showTemplate(template)
        }
    }
}
