package o

/** The reporting data of the reference details layout: the template and the result image it shows. */
class ReferenceHolder(template: ReferenceTemplate?, val result: ReferenceResult?) : TemplateHolder(template)
