/*
 * Declares template operations on top of RpcCore, addressing a template by its id and a version
 * string.
 */
package o

interface TemplateRepository : RpcCore {
    companion object

    fun fetch(templateId: String, version: String): TemplateResult

    fun templates(): Templates

    fun store(templateId: String, version: String, schemaVersion: String)

    /**
     * @param templates List of templates
     */
    fun update(version: String, templates: List<Template>)
}
