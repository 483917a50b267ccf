package o

import androidx.fragment.app.Fragment
import app.EventBusProvider

/**
 * The fragment a screen's element presenters live in: it owns the screen's EventBus and the
 * factories the presenters use to build their children and read colours.
 */
abstract class ElementFragment : Fragment(), EventBusProvider {

    abstract fun getFactories(): ElementFactories
}
