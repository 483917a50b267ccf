package common

import hr.telleza.android.ae.core.architecture.EventBus

/** An item of a screen: the screen's event bus (SCREEN_LIFECYCLE, MAIN channels). */
interface ScreenItem {
    fun eventHub(): EventBus
}
