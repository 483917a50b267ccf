package app

import androidx.fragment.app.Fragment

/**
 * A screen that shows a generated code (app.GenerateCodeBindingImpl binds it): the action pending
 * while the code is shown, and who carries it out when its button is clicked.
 */
abstract class GenerateCodeFragment : Fragment() {
    var pendingAction: PendingAction? = null

    var fragment: PendingActionHandler? = null
}
