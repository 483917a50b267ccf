package app

import hr.telleza.android.ae.core.architecture.EventBus

/**
 * Owner of the EventBus that a screen's elements post to.
 */
interface EventBusProvider {

    fun getEventBus(): EventBus
}
