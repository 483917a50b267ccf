/*
 * Obtains a token and starts a session with it. The token task comes from the token provider when
 * one exists. Otherwise FetchTokenRunnable completes a TaskSource on the service's executor. When
 * the task completes, a failure is reported and a success starts the session.
 */
package app

import android.content.Context

object SessionStarter {
    @JvmStatic
    fun fetchTokenAndStartSession(walletCompat: SessionHost) {
        val tokenService = TokenService.getInstance()
        val tokenProvider = tokenService.tokenProvider
        // Without a provider the token is fetched on the service's executor
        val tokenTask = if (tokenProvider != null) {
            tokenProvider.getTokenTask()
        } else {
            val taskSource = TaskSource<String>()
            tokenService.executor.execute(FetchTokenRunnable(tokenService, taskSource))
            taskSource.task
        }
        // walletCompat must also be a Context, because the success path casts it.
        tokenTask.addOnCompleteListener { walletAuthenticationAction ->
            if (!walletAuthenticationAction.isSuccessful) {
                walletAuthenticationAction.error
                walletAuthenticationAction.error?.let {
                    ErrorReporter.report(
                        it
                    )
                }
                // A failed task never starts a session, and a failure without an error is not
                // reported.
                return@addOnCompleteListener
            }

            // Start the session with the fetched token
            SessionSdk.startSession(walletCompat as Context, walletAuthenticationAction.token)
        }
    }
}
