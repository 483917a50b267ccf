package common

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import o.BaseActivity

/** The activity of the presenter's screen, when it is one of the app's own activities. */
fun AEAbstractPresenter<*>.baseActivity(): BaseActivity? = fragment.activity as? BaseActivity
