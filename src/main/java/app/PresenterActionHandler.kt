package app

import androidx.fragment.app.Fragment
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import o.ElementFragment

/** Hands an element's action to the fragment that hosts its presenter, which performs it. */
class PresenterActionHandler(private val fragment: Fragment) {
    fun handle(action: ActionAbstract) {
        (fragment as? ElementFragment)?.performAction(action)
    }
}

/** The action handler the promo bindings click through: the presenter's own fragment. */
val AEAbstractPresenter<*>.actionHandler: PresenterActionHandler
    get() = PresenterActionHandler(fragment)
