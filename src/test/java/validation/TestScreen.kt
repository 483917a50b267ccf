package validation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import hr.telleza.android.ae.core.architecture.EventBus

/** A resumed screen with its own bus, as the validators of a form see it. */
class TestScreen : ValidationContext {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    private val bus = EventBus()
    override fun getLifecycle(): Lifecycle = registry
    override fun getEventBus(): EventBus = bus
}
