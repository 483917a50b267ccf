package o

/** Holds the template that the reference details' action hands to its [Presenter]. */
open class TemplateHolder(val template: ReferenceTemplate?)
