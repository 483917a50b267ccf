package o

import androidx.lifecycle.ViewModelStore as ViewModelStorage
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStorageOwner

/** Returns the view model store of the owner that the given provider supplies. */
class StoreProvider(private val ownerProvider: Function0<ViewModelStorageOwner>) : Function0<ViewModelStorage> {
    /**
     * The store is looked up on each call, not cached, so the owner is read only when needed.
     */
    override fun invoke(): ViewModelStorage {
        return ownerProvider.invoke().viewModelStore
    }
}
