package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/** The lazy view model of a fragment: made by the factory in the store, on first read (o.ImageFragment, app.CallInfoFragment). */
object FragmentViewModelLazy {
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): kotlin.Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
}
