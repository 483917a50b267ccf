package app

/** Told of a template once app.TemplateLoader has it. */
interface TemplateListener {
    fun onTemplate(template: SwitchTemplate)
}
