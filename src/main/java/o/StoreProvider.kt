package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the view model store of the owner that the given provider supplies. */
class StoreProvider(private val ownerProvider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * The store is looked up on each call, not cached, so the owner is read only when needed.
     */
    override fun invoke(): ViewModelStore {
        return ownerProvider.invoke().viewModelStore
    }
}
