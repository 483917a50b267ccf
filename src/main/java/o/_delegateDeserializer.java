/*
 * Manages one sign-in client at a time for a caller-supplied callback.
 * write(throwOrReturnThrowable) calls IconCompatParcelizer on any earlier client, builds a new one
 * through clientFactory, stores the callback, and then either posts a setBean task or calls
 * getOnBackPressedDispatcher on the client, depending on the scopes. Responses that reach
 * write(modifyMapSerializer) are posted to the handler as a handleResolvedForwardReference instead
 * of being handled on the calling thread. The client and callback fields are shared by every
 * callback, and only read() checks them for null, so write(throwOrReturnThrowable) must run first.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Set;

public final class _delegateDeserializer extends modifyArraySerializer implements
        _findCustomArrayDeserializer.read,
        _findCustomArrayDeserializer.RemoteActionCompatParcelizer {
    /**
     * Every instance gets this factory, because the constructor copies it into clientFactory and
     * takes no factory argument.
     */
    private static final _addExplicitDelegatingCreator.write DEFAULT_FACTORY;
    /**
     * Replaced on each write(throwOrReturnThrowable) and null until the first call.
     */
    _wrapAsIOE client;
    throwOrReturnThrowable callback;
    private final Context context;
    private final Handler handler;
    private final wrapInstantiationProblem clientSettings;
    /**
     * Read once from clientSettings in the constructor; a null or empty set changes what
     * write(throwOrReturnThrowable) does after building the client.
     */
    final Set scopes;
    private final _addExplicitDelegatingCreator.write clientFactory;

    static {
        DEFAULT_FACTORY = DefaultSerializerProvider.IconCompatParcelizer;
    }

    public _delegateDeserializer(Context context, Handler handler,
            wrapInstantiationProblem wrapInstantiationProblem) {
        super();
        _addExplicitDelegatingCreator.write clientFactory = DEFAULT_FACTORY;
        this.context = context;
        this.handler = handler;
        clientSettings = Preconditions
                .checkNotNull(wrapInstantiationProblem, "ClientSettings must not be null");
        scopes = wrapInstantiationProblem.IconCompatParcelizer();
        this.clientFactory = clientFactory;
    }

    // Handles the sign-in response: on success the resolved account is checked before
    // it is handed to the callback; any failure is reported and the client disconnected.
    static void onSignInResponse(_delegateDeserializer deserializer, modifyMapSerializer response) {
        serializerModifiers result = response.read();
        if (result.RemoteActionCompatParcelizer()) {
            filterBeanProps accountResponse = Preconditions
                    .checkNotNull(response.RemoteActionCompatParcelizer());
            serializerModifiers accountResult = accountResponse.RemoteActionCompatParcelizer();
            if (!accountResult.RemoteActionCompatParcelizer()) {
                String resultText = String.valueOf(String.valueOf(accountResult));
                Exception exception = new Exception();
                Log.wtf("SignInCoordinator",
                        "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                deserializer.callback.write(accountResult);
                deserializer.client.IconCompatParcelizer();
                return;
            }
            deserializer.callback.IconCompatParcelizer(accountResponse.write(), deserializer.scopes);
        } else {
            deserializer.callback.write(result);
        }
        // Runs after an outer failure and after a successful account result, so the client is
        // ended after every response except the early-return path, which ends it itself.
        deserializer.client.IconCompatParcelizer();
    }

    @Override
    public final void RemoteActionCompatParcelizer(int i) {
        callback.IconCompatParcelizer(i);
    }

    @Override
    public final void RemoteActionCompatParcelizer(serializerModifiers paramModifyContextualValues) {
        callback.write(paramModifyContextualValues);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        client.MediaBrowserCompatCustomActionResultReceiver(this);
    }

    /**
     * The null check lets this be called before write(throwOrReturnThrowable) has created a
     * client.
     */
    public final void read() {
        _wrapAsIOE currentClient = client;
        if (currentClient != null) {
            currentClient.IconCompatParcelizer();
        }
    }

    @Override
    public final void write(modifyMapSerializer response) {
        handleResolvedForwardReference handleResolvedForwardReference = new handleResolvedForwardReference(
                this, response);
        // Posting moves the response handling onto the handler's thread.
        handler.post(handleResolvedForwardReference);
    }

    public final void write(throwOrReturnThrowable throwOrReturnThrowable) {
        setBean setBean;
        _wrapAsIOE currentClient = client;
        // Calls IconCompatParcelizer on the client from any earlier call before the field is
        // overwritten.
        if (currentClient != null) {
            currentClient.IconCompatParcelizer();
        }
        // Stores this object's identity hash code in the settings before the new client is built
        // from them.
        clientSettings.MediaBrowserCompatCustomActionResultReceiver(
                Integer.valueOf(System.identityHashCode(this)));
        _addExplicitDelegatingCreator.write clientFactory = this.clientFactory;
        Context context = this.context;
        Handler handler = this.handler;
        wrapInstantiationProblem clientSettings = this.clientSettings;
        // This object is passed for both listener arguments, so the client's callbacks arrive at
        // this class's interface methods.
        this.client = (_wrapAsIOE) clientFactory.buildClientLegacy(context,
                handler.getLooper(), clientSettings, clientSettings.RemoteActionCompatParcelizer(),
                this, this);
        this.callback = throwOrReturnThrowable;
        Set set = this.scopes;
        // With no scopes, setBean is posted to the handler instead of calling the client.
        if (set == null || set.isEmpty()) {
            setBean = new setBean(this);
            handler.post(setBean);
        } else {
            this.client.getOnBackPressedDispatcher();
        }
    }

    /**
     * Static accessor that exposes the callback to other classes in the package.
     */
    static throwOrReturnThrowable MediaBrowserCompatCustomActionResultReceiver(_delegateDeserializer deserializer) {
        return deserializer.callback;
    }
}
