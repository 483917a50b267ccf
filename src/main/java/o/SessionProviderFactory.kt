/*
 * Creates the wallet-cards session provider from the session data held by the application.
 */
package o

import android.content.Context

object SessionProviderFactory : (DependencyScope, DefinitionParameters) -> SessionProvider {
    override fun invoke(scope: DependencyScope, params: DefinitionParameters): SessionProvider {
        val application = scope.androidContext() as Context
        // Assumes the application context implements SessionDataOwner; otherwise this cast throws.
        val sessionDataOwner = application.applicationContext as SessionDataOwner
        val appContainer = sessionDataOwner.sessionData()
        val description = appContainer
        return WalletCardsSessionProvider(description)
    }
}
