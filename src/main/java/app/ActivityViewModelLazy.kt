/*
 * Gives a ViewModelHost a lazy view model built by LazyViewModelHolder from the class and
 * producers passed in.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

fun <VM : ViewModel> ViewModelHost.lazyViewModel(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): Lazy<VM> {
    // Reads the host's extras each time the lambda runs, not once here.
    val extrasProducer: () -> ViewModelExtras = { defaultViewModelCreationExtras }
    return LazyViewModelHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer)
}
