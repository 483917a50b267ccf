package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.reflect.KClass

/** A screen's view models, made on first use (androidx's ViewModelLazy: lifecycle 2.3.1 has no creation extras). */
object ViewModelLazies {
    @JvmStatic
    fun <VM : ViewModel> lazyViewModel(
        owner: Fragment,
        clazz: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> = ViewModelLazy(clazz, storeProducer, factoryProducer)
}
