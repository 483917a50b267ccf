package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Makes the factory that builds a screen's view model from the DI graph's [Scope] (o.ImageFragment, app.CallInfoFragment). */
object KoinViewModelFactories {
    @JvmStatic
    fun getViewModelFactory(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<out ViewModel>,
        qualifier: Qualifier?,
        parameters: (() -> CyprusOldIdBackRecognizer1)?,
        scope: Scope
    ): ViewModelProvider.Factory = KoinViewModelFactory(viewModelClass, scope, qualifier, parameters)
}
