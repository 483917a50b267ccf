package o

/** Shows a screen template (TemplateForwarder and its siblings hand templates on to it). */
interface TemplateHandler {
    fun showTemplate(template: ScreenTemplate)
}
