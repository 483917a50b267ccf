package o

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class ScopedAuthenticationPromptProvider(private val callbacks: ComponentCallbacks) : () -> AuthenticationPrompt {

    /**
     * Resolves the prompt from the container on each call, never caching it.
     */
    override fun invoke(): AuthenticationPrompt = callbacks
        .getKoin()
        .get(AuthenticationPrompt::class, null, null)
}
