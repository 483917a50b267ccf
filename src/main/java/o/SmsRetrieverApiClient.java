/*
 * Base client for the SmsRetriever API. A static initializer builds one shared Api descriptor from
 * a client builder and client key, and both constructors pass it to GoogleApi with no options and
 * default settings. doWrite is left to subclasses.
 */
package o;

import android.app.Activity;
import android.content.Context;

public abstract class SmsRetrieverApiClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    private static final Api<Api.ApiOptions.NoOptions> API;
    private static final Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions> clientBuilder;
    private static final Api.ClientKey<Client> clientKey = new Api.ClientKey<>();

    public abstract Task<Void> doWrite();

    static {
        ClientBuilderImpl builder = new ClientBuilderImpl();
        clientBuilder = builder;
        API = new Api<>("SmsRetriever.API", builder, clientKey);
    }

    public SmsRetrieverApiClient(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverApiClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
