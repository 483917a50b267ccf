package app

import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.UUID

/**
 * An entry in the navigation back stack.
 */
public class BackStackEntry private constructor(
    private val context: Context?,
    public var destination: Destination,
    private val args: Bundle?,
    internal var currentState: Lifecycle.State,
    private val viewModelStoreProvider: ViewModelStoreProvider?,
    private val id: String,
    private val savedState: Bundle?
) : ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory,
        SavedStateRegistryOwner {
    /**
     * This is set once by the first updateState. Until then, the ViewModel and SavedStateHandle
     * accessors throw.
     */
    private var isCreated = false

    /**
     * This caps the lifecycle state. While it stays INITIALIZED, updateState keeps the lifecycle
     * at INITIALIZED.
     */
    internal var maxState = Lifecycle.State.INITIALIZED

    private val lifecycleRegistry = LifecycleRegistry(this)
    internal val savedStateController = SavedStateRegistryController.create(this)
    private val viewModelFactory: SavedStateViewModelFactory by lazy {
        // The arguments are read on the first use of the factory.
        SavedStateViewModelFactory(context?.applicationContext as? Application, this, arguments)
    }

    /**
     * The [Bundle] of arguments originally supplied to this
     * entry's navigation destination.
     */
    public val arguments: Bundle?
        get() = args

    /**
     * The ID that identifies this entry.
     */
    public fun backStackId(): String {
        return id
    }

    public override val lifecycle: Lifecycle
        get() = lifecycleRegistry as Lifecycle

    /**
     * [SavedStateHandle] of this entry.
     */
    public val savedStateHandle: SavedStateHandle by lazy {
        // Because this value is lazy, these checks run only on the first access. Later reads
        // return the cached handle.
        check(isCreated) {
            "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                "reaches the CREATED state)."
        }
        check(lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
            "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                "NavBackStackEntry is destroyed."
        }
        // The handle lives in a ViewModel in this entry's store. It therefore needs a store
        // provider and lasts as long as that store.
        ViewModelProvider(this, SavedStateFactory(this)).get(ParcelHolder::class.java).desc()
    }

    /**
     * The given bundle becomes this entry's arguments, while the source entry's id, view-model
     * store provider and saved state are reused. The copy therefore shares the source's
     * ViewModelStore.
     */
    public constructor(entry: BackStackEntry, savedState: Bundle?) : this(
        entry.context, entry.destination, savedState, entry.currentState, entry.viewModelStoreProvider, entry.id,
        entry.savedState
    ) {
        currentState = entry.currentState
        maxState = entry.maxState
        // This runs the one-time attach and restore, so the copy can serve its SavedStateHandle
        // and ViewModels immediately.
        updateState()
    }

    public fun updateState() {
        if (!isCreated) {
            // The controller must be attached before anything is restored. Saved-state handles are
            // enabled only when a store provider exists, and always before restore runs.
            savedStateController.performAttach()
            isCreated = true
            if (viewModelStoreProvider != null) {
                SavedStateHandleSupport.enableSavedStateHandles(this)
            }
            savedStateController.performRestore(savedState)
        }
        // The lifecycle moves to the lower of currentState and maxState. For example, RESUMED
        // capped by STARTED gives STARTED.
        if (currentState.ordinal < maxState.ordinal) {
            lifecycleRegistry.checkMainThread("setCurrentState")
            lifecycleRegistry.moveToState(currentState)
        } else {
            lifecycleRegistry.checkMainThread("setCurrentState")
            lifecycleRegistry.moveToState(maxState)
        }
    }

    public override val viewModelStore: ViewModelStore
        get() {
            check(isCreated) {
                "You cannot access the NavBackStackEntry's ViewModels until it is added to " +
                    "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                    "reaches the CREATED state)."
            }
            check(lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                "You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed."
            }
            // Stores are looked up by id, so entries with the same id get the same store.
            return checkNotNull(viewModelStoreProvider) {
                "You must call setViewModelStore() on your NavHostController before accessing the " +
                    "ViewModelStore of a navigation graph."
            }.getViewModelStore(id)
        }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    public override val defaultViewModelCreationExtras: CreationExtras
        get() {
            // A new extras map is built on each read. The application and default-args keys are
            // added only when those values exist.
            val extras = MutableCreationExtras()
            val application = context?.applicationContext as? Application
            if (application != null) {
                extras.map()[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] =
                    application
            }
            extras.map()[SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY] = this
            extras.map()[SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY] = this
            if (args != null) {
                extras.map()[SavedStateHandleSupport.DEFAULT_ARGS_KEY] = args
            }
            return extras
        }

    public override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.registry()

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is BackStackEntry) return false
        return (
            id == other.id &&
                destination == other.destination &&
                lifecycleRegistry == other.lifecycleRegistry &&
                savedStateRegistry == other.savedStateRegistry &&
                (
                    args == other.args ||
                        args?.keySet()?.all { args?.get(it) == other.args?.get(it) } == true
                    )
            )
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + destination.hashCode()
        // Each argument value is mixed in with factor 31, in keySet order.
        val currentArgs = arguments
        if (currentArgs != null) {
            for (key in currentArgs.keySet()) {
                val value = currentArgs[key]
                result = 31 * result + (value?.hashCode() ?: 0)
            }
        }
        result = 31 * result + lifecycleRegistry.hashCode()
        result = 31 * result + savedStateRegistry.hashCode()
        return result
    }

    public companion object {
        /**
         * Creates a new entry for the specified [destination] with a randomly generated ID.
         *
         * @param context Context whose application context is used for the ViewModel factory
         * @param destination Destination associated with the entry
         * @param args Arguments to pass to the destination
         * @param state Initial lifecycle state of the entry
         * @param viewModelStoreProvider Provider of the entry's ViewModelStore
         */
        @JvmStatic
        public fun createWithRandomId(
            context: Context?,
            destination: Destination,
            args: Bundle?,
            state: Lifecycle.State,
            viewModelStoreProvider: ViewModelStoreProvider?,
        ): BackStackEntry {
            // A fresh random id has no saved state to restore, so null is passed.
            val uuid = UUID.randomUUID().toString()
            return create(context, destination, args, state, viewModelStoreProvider, uuid, null)
        }

        /**
         * Creates a new entry for the specified [destination].
         *
         * @param context Context whose application context is used for the ViewModel factory
         * @param destination Destination associated with the entry
         * @param args Arguments to pass to the destination
         * @param state Initial lifecycle state of the entry
         * @param viewModelStoreProvider Provider of the entry's ViewModelStore
         * @param id Unique id of this back stack entry
         * @param savedState Saved state to restore the entry from
         */
        @JvmStatic
        public fun create(
            context: Context?,
            destination: Destination,
            args: Bundle?,
            state: Lifecycle.State,
            viewModelStoreProvider: ViewModelStoreProvider?,
            id: String,
            savedState: Bundle?
        ): BackStackEntry {
            return BackStackEntry(
                context,
                destination,
                args,
                state,
                viewModelStoreProvider,
                id,
                savedState
            )
        }
    }

    private class SavedStateFactory(
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // This always returns a ParcelHolder, whatever modelClass is requested.
            return ParcelHolder(handle) as T
        }
    }

    // ViewModel that holds the entry's SavedStateHandle.
    private class ParcelHolder(private val descriptor: SavedStateHandle) : ViewModel() {
        fun desc(): SavedStateHandle {
            return this@ParcelHolder.descriptor
        }
    }
}
