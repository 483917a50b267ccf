/*
 * Exposes each payment API operation as a call submitted through the base client. A builder wraps
 * an executor that carries the method's arguments, adds a numeric method key, and doRead submits
 * the result. Listener registration instead wraps the listener in a named handle and submits, via
 * doRegister, a call that pairs a register action with an unregister action. Only the methods
 * returning AsyncResult hand back doRead's result; the void ones drop it.
 */
package app;

import android.app.Activity;
import android.content.Context;

public final class PaymentClient extends ApiClientBase implements PaymentApi {
    public static final int DEFAULT_VALUE = 0;

    public PaymentClient(Context context) {
        super(context, PaymentApiConfig.API, ClientOptions.NoOptions.INSTANCE, ApiClientBase.Settings.DEFAULT);
    }

    @Override
    public final void startSetup(Activity activity, int requestCode) {
        doRead(ApiCall.builder().setExecutor(new StartSetupCall(activity, requestCode)).setMethodKey(2112).build());
    }

    @Override
    public final AsyncResult<String> fetchAccountId() {
        return doRead(ApiCall.builder().setExecutor(new FetchAccountIdCall(this)).setMethodKey(2103).build());
    }

    @Override
    public final AsyncResult<String> fetchDeviceId() {
        return doRead(ApiCall.builder().setExecutor(new FetchDeviceIdCall(this)).setMethodKey(2109).build());
    }

    @Override
    public final AsyncResult<Void> registerDataChangedListener(PaymentApiConfig.DataChangedListener listener) {
        // The same handle goes to both the registration builder and the register action, so
        // registration and later removal refer to this listener under the fixed key.
        ListenerHandle handle = registerListener(listener, "tapAndPayDataChangedListener");
        return doRegister(RegistrationCall.builder().setHandle(handle).setRegisterAction(new RegisterListenerCall(handle)).setUnregisterAction(UnregisterListenerCall.INSTANCE).setMethodKey(2155).build());
    }

    @Override
    public final void viewToken(Activity activity, String tokenId, int provider, int requestCode) {
        // The executor takes provider before tokenId and activity after them, which is not this
        // method's parameter order; keep that mapping when editing.
        doRead(ApiCall.builder().setExecutor(new ViewTokenCall(provider, tokenId, activity, requestCode)).setMethodKey(2104).build());
    }

    @Override
    public final void tokenize(Activity activity, String tokenId, int provider, String displayName, int network, int requestCode) {
        // Both int arguments are passed straight through, provider first and network after
        // displayName, so swapping them would still compile.
        doRead(ApiCall.builder().setExecutor(new TokenizeCall(provider, tokenId, displayName, network, activity, requestCode)).setMethodKey(2101).build());
    }

    @Override
    public final void pushTokenize(Activity activity, PushRequest request, int requestCode) {
        doRead(ApiCall.builder().setExecutor(new PushTokenizeCall(request, activity, requestCode)).setMethodKey(2106).build());
    }

    @Override
    public final AsyncResult<TokenState> getTokenState(int provider, String tokenId) {
        return doRead(ApiCall.builder().setExecutor(new TokenStateCall(this, provider, tokenId)).setMethodKey(2102).build());
    }

    @Override
    public final void deleteToken(Activity activity, String tokenId, int provider, int requestCode) {
        doRead(ApiCall.builder().setExecutor(new DeleteTokenCall(provider, tokenId, activity, requestCode)).setMethodKey(2105).build());
    }
}
