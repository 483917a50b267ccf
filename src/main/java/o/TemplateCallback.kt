/*
 * Function object that passes a non-null template to the listener's performAction and ignores
 * null.
 */
package o

import app.ActionAbstract as ReferenceTemplate
import o.ElementFragment as TemplateListener

class TemplateCallback(private val listener: TemplateListener): (ReferenceTemplate?) -> Unit {
    override fun invoke(template: ReferenceTemplate?) {
        template?.also {
            listener.performAction(it)
        }
    }
}
