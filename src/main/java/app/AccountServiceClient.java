/*
 * Base for service clients tied to one account and one set of scopes, both taken from a
 * ClientConfig when the client is built. All constructors lead to the protected one. It wraps the
 * two callbacks in adapters for the base class. It then computes the scope set once, through the
 * filterScopes hook, which expandScopes checks so that it can only narrow the set. The getters
 * then return that account and scope set unchanged.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class AccountServiceClient<T extends IInterface> extends BaseServiceClient<T> implements ApiSpec.BaseClient {
    private final Set scopes;
    private final Account account;
    private final ClientConfig clientConfig;

    @Deprecated
    public AccountServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, LegacyApiClient.ConnectionListener connectionListener, LegacyApiClient.ConnectionFailedListener failedListener) {
        // This relies on the legacy listeners also being a ConnectionCallback and a
        // ConnectionFailureCallback; otherwise these casts throw ClassCastException.
        this(context, looper, serviceId, config, (ConnectionCallback) connectionListener, (ConnectionFailureCallback) failedListener);
    }

    public AccountServiceClient(Context context, Looper looper, int serviceId, ClientConfig config, ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        // Null callbacks are rejected here, while the protected constructor turns a null callback
        // into a null adapter.
        this(context, looper, ServiceSupervisor.getInstance(context), GoogleApiAvailability.getInstance(), serviceId, config, Checks.checkNotNull(connectionCallback), Checks.checkNotNull(failureCallback));
    }

    protected AccountServiceClient(Context context, Looper looper, ServiceSupervisor supervisor, GoogleApiAvailability googleApiAvailability, int serviceId, ClientConfig config, ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        super(context, looper, supervisor, googleApiAvailability, serviceId, connectionCallback == null ? null : new ConnectionCallbackAdapter(connectionCallback), failureCallback == null ? null : new FailureCallbackAdapter(failureCallback), config.getClientPackageName());
        this.clientConfig = config;
        this.account = config.getAccount();
        // expandScopes calls the overridable filterScopes during construction, so an override runs
        // before the subclass's own fields are initialised.
        this.scopes = expandScopes(config.getRequestedScopes());
    }

    // Ensures filterScopes only narrows the requested scopes.
    private final Set expandScopes(Set set) {
        Set<Scope> filtered = filterScopes(set);
        for (Scope scope : filtered) {
            // With requested scopes {A, B}, a filtered result of {A} passes, but {A, C} throws
            // because C was never requested.
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return filtered;
    }

    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    public final Account getClientAccount() {
        return this.account;
    }

    @Override
    public Set<Scope> getConnectionlessScopes() {
        // The scopes are returned only when needsSignIn() is true; otherwise this returns an empty
        // immutable set.
        return needsSignIn() ? this.scopes : Collections.emptySet();
    }

    /**
     * Returns its input by default; an override must return a subset of the requested scopes.
     */
    protected Set<Scope> filterScopes(Set<Scope> set) {
        return set;
    }

    @Override
    protected Executor getCallbackExecutor() {
        return null;
    }
}
