package common

import android.os.Bundle
import androidx.savedstate.Recreator

class SavedStateController private constructor(private val owner: StateOwner) {

    private var attached: Boolean = false
    @JvmField
    val registry: StateRegistry = StateRegistry()

    companion object {
        @JvmStatic
        fun create(owner: StateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }

    fun stateRegistry(): StateRegistry = registry

    /**
     * Registers the restarter on the owner's lifecycle and attaches the registry to it.
     * Only allowed while the owner is still initializing.
     */
    fun attach() {
        val lifecycle = owner.getLifecycle()
        // Must be called before the owner leaves INITIALIZED; any later state throws.
        if (lifecycle.currentState() != OwnerLifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        lifecycle.addObserver(Recreator(owner))
        registry.attach(lifecycle)
        attached = true
    }

    /**
     * Attaches first if needed, then restores the registry from the given state.
     * Fails once the owner has reached the started state.
     *
     * @param savedState The state to restore from
     */
    fun restore(savedState: Bundle?) {
        // The flag keeps restore from registering Recreator a second time after an earlier attach.
        if (!attached) {
            attach()
        }
        val lifecycle = owner.getLifecycle()
        // Restoring is allowed only in states ordered before STARTED; later states throw.
        if (lifecycle.currentState() < OwnerLifecycle.State.STARTED) {
            registry.restore(savedState)
        } else {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState()}")
        }
    }

    /**
     * Saves the registry state into the given bundle.
     *
     * @param outBundle Bundle in which to place a saved state.
     */
    fun save(outBundle: Bundle) {
        // Writes into the caller's bundle; the caller keeps ownership of it.
        registry.save(outBundle)
    }
}
