package app

/** A template that app.TemplateLoader hands to its TemplateListener. */
class SwitchTemplate
