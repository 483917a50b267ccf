/*
 * Describes an API as a name plus a builder and a key that share one client type, and declares the
 * client, builder, key and options types those parts use. A caller gets the builder through
 * getClientBuilder and calls buildClient to make a client; the base buildClient throws, so each
 * concrete builder must override it. Options types mark whether they carry an account, a sign-in
 * account or neither.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Describes an API by its name, the builder that creates its clients and the key that identifies them.
 *
 * @param <O> The type of the options object for the API.
 */
public final class Api<O extends Api.ApiOptions> {
    /**
     * Raw-typed here; the constructor's generic signature ties it to the same client type C as
     * clientKey.
     */
    private final AbstractClientBuilder clientBuilder;

    // Its name
    public final String name;

    private final ClientKey clientKey;
    
    /**
     * C is inferred from both arguments, so a builder and a key for different client types are
     * rejected at compile time.
     */
    public <C extends Api.Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
      this.name = name;
      this.clientBuilder = clientBuilder;
      this.clientKey = clientKey;
    }
    
    /**
     * Returns the raw builder, so callers get no compile-time check of the client or options type.
     */
    public final AbstractClientBuilder getClientBuilder() {
      return this.clientBuilder;
    }

    public interface ClientBase {};
    
    /**
     * A client for an API.
     */
    public interface Client extends ClientBase {

      public void connect();

      public Feature[] getAvailableFeatures();

      public String getConnectionString();

      public String getEndpointPackageName();

      public int getMinApkVersion();

      public boolean requiresAccount();

      public Set<Scope> getRequiredScopes();

      public void requestService(IAccountAccessor accountAccessor, Set<Scope> scopes);

      public boolean isConnected();

      public boolean isConnecting();

      public boolean requiresSignIn();
      
      public void setEndpointPackageName(String packageName);

      public void setConnectedCallbacks(Callbacks.Connected connected);

      public void setFailedCallbacks(Callbacks.Failed failedCallbacks);
    };

    public static abstract class BaseClientBuilder<T extends ClientBase, O> {}

    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {
      
      // Older entry point; forwards to buildClient.
      @Deprecated
      public T buildClientLegacy(Context context, Looper looper, ClientSettings settings, O options,
          ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
        return this.buildClient(context, looper, settings, options, connectionCallbacks, failedListener);
      }

      /**
       * Builds a Client object. Subclasses must override this.
       */
      public T buildClient(Context context, Looper looper, ClientSettings settings, O options,
          ConnectionListener connectionListener, FailedListener failedListener) {
        // Throws for any builder that does not override it, including calls that arrive through
        // buildClientLegacy.
        throw new UnsupportedOperationException("buildClient must be implemented");
      }
    };

    public static class AbstractClientKey<C extends ClientBase> {}

    public static final class ClientKey<C extends Client> extends AbstractClientKey<C> {}

    public interface ApiOptions {

      interface ApiOptionsOptional extends ApiOptions {}

      final class NoOptions implements ApiOptionsOptional {
    	private NoOptions() {}
    	/**
    	 * NO_OPTIONS is built through this constructor; the byte is ignored and only tells it
    	 * apart from the private one.
    	 */
    	NoOptions(byte unused) {}
      }
      
      // Shared options value for APIs that take no options.
      public static final ApiOptions.NoOptions NO_OPTIONS = new ApiOptions.NoOptions((byte) 0);

      public interface HasAccount extends ApiOptionsBase, ApiOptionsOptional {
        Account getAccount();
      }

      public interface HasGoogleSignInAccount extends ApiOptionsBase {
        GoogleSignInAccount getGoogleSignInAccount();
      }

    };

}
