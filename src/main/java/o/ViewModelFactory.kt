package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment as ActivityHolder
import androidx.lifecycle.ViewModelProvider as ModelProvider
import androidx.lifecycle.ViewModelStoreOwner as ViewModelStorageOwner
import app.ScopeResolver as ScopeLookup
import org.koin.core.parameter.ParametersHolder as ViewModelParameters

/** Builds the factory that creates the [LanguageViewModel] with the given parameters. */
class ViewModelFactory(
    private val storeProvider: Function0<ViewModelStorageOwner>,
    private val parametersProvider: Function0<ViewModelParameters>,
    private val activityHolder: ActivityHolder
) : Function0<ModelProvider.Factory> {
    /**
     * The holder must also be a ComponentCallbacks, or the cast throws. The parameters are passed
     * as a function, so the arguments are read only when it is called.
     */
    override fun invoke(): ModelProvider.Factory {
        return ViewModelFactories.create(
            storeProvider.invoke(),
            LanguageViewModel::class,
            null,
            parametersProvider,
            ScopeLookup.resolveScope(activityHolder as ComponentCallbacks)
        )
    }
}
