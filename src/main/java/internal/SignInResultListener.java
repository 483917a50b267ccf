/*
 * Routes sign-in and connection events for one ApiKey to the ApiConnection that the ApiManager
 * holds for that key, and forwards a successful sign-in to the client listener. A result reaches
 * the listener only once a non-null response is stored and setResponded has run, because
 * deliverPending checks both. Errors raised through postError are queued on the manager's handler
 * inside an ErrorReportTask instead of being handled on the calling thread.
 */
package internal;

import android.util.Log;

import java.util.Set;

final class SignInResultListener implements BaseClient.ConnectionReportCallbacks, SignInCallbacks {
    final ApiManager registry;
    private SignInResponse response;
    private Set scopes;
    private boolean responded;
    private final ApiClient.Listener listener;
    private final ApiKey key;

    public SignInResultListener(ApiManager registry, ApiClient.Listener listener, ApiKey key) {
        this.registry = registry;
        this.response = null;
        this.scopes = null;
        this.responded = false;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public final void notifyError(ConnectionStatus result) {
        // The connection is looked up by key at call time; if none is registered, the error is
        // dropped.
        ApiConnection connection = (ApiConnection) ApiManager.getConnections(registry).get(key);
        if (connection != null) {
            connection.onConnectionFailed(result);
        }
    }

    @Override
    public final void onSignInSuccess(SignInResponse response, Set scopes) {
        // A null response or scope set is logged and turned into a failure with status 4 instead
        // of being stored.
        if (response == null || scopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            notifyError(new ConnectionStatus(4));
        } else {
            this.response = response;
            this.scopes = scopes;
            deliverPending();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ApiConnection connection = (ApiConnection) ApiManager.getConnections(registry).get(key);
        if (connection != null) {
            // Some connections report a failure (code 17) instead of a suspension.
            if (ApiConnection.shouldFailOnSuspend(connection)) {
                connection.onConnectionFailed(new ConnectionStatus(17));
            } else {
                connection.onConnectionSuspended(cause);
            }
        }
    }

    @Override
    public final void postError(ConnectionStatus result) {
        // Posting defers the failure to the manager's handler thread.
        ApiManager.getHandler(registry).post(new ErrorReportTask(this, result));
    }

    final void deliverPending() {
        // Calling this before onSignInSuccess or before setResponded delivers nothing; once both
        // hold, each call delivers the stored result again.
        if (responded) {
            SignInResponse response = this.response;
            if (response != null) {
                listener.onSignInResult(response, this.scopes);
            }
        }
    }

    // Always marks the listener as responded; the flag argument is ignored.
    static void setResponded(SignInResultListener owner, boolean responded) {
        owner.responded = true;
    }

    static ApiKey getKey(SignInResultListener owner) {
        return owner.key;
    }

    static ApiClient.Listener getListener(SignInResultListener owner) {
        return owner.listener;
    }
}
