package adaptive

import android.view.ViewGroup
import app.AEElement
import common.ElementPresenter
import o.ElementFragment

/**
 * Builds the presenter of an element, its view inside parent.
 */
interface PresenterFactory {

    fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter
}
