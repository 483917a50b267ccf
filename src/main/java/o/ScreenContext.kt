package o

import hr.telleza.android.ae.core.architecture.EventBus

/** The screen a form's components are on: it keeps each component's state under the component's state key. */
interface ScreenContext {
    fun componentState(key: String): ComponentState?

    /** The screen's event bus, on which its components publish and hear values. */
    fun getEventBus(): EventBus
}
