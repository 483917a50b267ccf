/*
 * Lets an androidx view-model provider get its models from a Koin scope. The provider calls the
 * returned factory's create, which looks the model up in the scope rather than constructing it.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Builds view-model factories that take their view models from a dependency scope. */
object ViewModelFactories {
    @JvmStatic
    fun <T : ViewModel> create(
        owner: ViewModelStoreOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?,
        scope: Scope
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // modelClass is not consulted. The instance comes from clazz, qualifier and parameters and
        // is cast unchecked to VM, so callers must ask for clazz itself.
        @Suppress("UNCHECKED_CAST")
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            scope.get(clazz, qualifier, parameters) as VM
    }
}
