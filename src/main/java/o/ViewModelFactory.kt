/*
 * Supplies, on each call, a ViewModelProvider.Factory for LanguageViewModel, built from the store
 * owner, a parameter function and the Koin scope resolved from the fragment.
 */
package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ScopeResolver
import org.koin.core.parameter.ParametersHolder as ViewModelParameters

/** Builds the factory that creates the [LanguageViewModel] with the given parameters. */
class ViewModelFactory(
    private val storeProvider: Function0<ViewModelStoreOwner>,
    private val parametersProvider: Function0<ViewModelParameters>,
    private val activityHolder: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The parameter function is passed on as is, not invoked, so the argument flags are not
        // read at this point.
        return ViewModelFactories.create(
            storeProvider.invoke(),
            LanguageViewModel::class,
            null,
            parametersProvider,
            ScopeResolver.resolveScope(activityHolder as ComponentCallbacks)
        )
    }
}
