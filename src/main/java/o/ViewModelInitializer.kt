/*
 * Resolves a VerificationViewModel from the scope tied to the given component callbacks on each
 * invocation, passing no qualifier and no parameters.
 */
package o

import android.content.ComponentCallbacks
import app.ScopeResolver
import app.VerificationViewModel
import org.koin.core.qualifier.Qualifier as ScopeQualifier

class ViewModelInitializer(private val callbacks: ComponentCallbacks) : () -> Any? {
    private var scope: ScopeQualifier? = null
    private var block: (() -> Any)? = null

    override fun invoke(): Any =
        ScopeResolver.resolveScope(callbacks).get(
            VerificationViewModel::class,
            null,
            null
        )
}
