package o

import androidx.fragment.app.Fragment
import app.ActionAbstract
import app.ActionHandler

/** A screen of templates (actions): a click on one hands it to the activity that handles actions. */
open class SpecificationsScreen : Fragment() {

    companion object {
        @JvmStatic
        fun handleTemplateClick(screen: SpecificationsScreen, template: ActionAbstract) {
            (screen.activity as? ActionHandler)?.handleAction(template)
        }
    }
}
