/*
 * Builds two sign-in ServiceApi descriptors once, at class load: a public one and an internal one.
 * Each pairs its own client builder with its own key. The class also exposes the profile and email
 * scopes.
 */
package app;

public final class SignInApi {
    public static final ServiceApi.Key CLIENT_KEY;
    public static final ServiceApi.Key INTERNAL_CLIENT_KEY;
    static final ServiceApi.ClientBuilder INTERNAL_CLIENT_BUILDER;
    public static final ServiceApi API;
    public static final ServiceApi INTERNAL_API;
    public static final com.google.android.gms.common.api.Scope SCOPE_PROFILE = new com.google.android.gms.common.api.Scope("profile");
    public static final com.google.android.gms.common.api.Scope SCOPE_EMAIL = new com.google.android.gms.common.api.Scope("email");
    public static final ServiceApi.ClientBuilder CLIENT_BUILDER;

    static {
        // Each API gets a separate key instance, so the public and internal APIs never share a
        // key.
        ServiceApi.Key clientKey = new ServiceApi.Key<>();
        CLIENT_KEY = clientKey;
        ServiceApi.Key internalClientKey = new ServiceApi.Key<>();
        INTERNAL_CLIENT_KEY = internalClientKey;
        SignInClientBuilder clientBuilder = new SignInClientBuilder();
        CLIENT_BUILDER = clientBuilder;
        InternalSignInClientBuilder internalClientBuilder = new InternalSignInClientBuilder();
        INTERNAL_CLIENT_BUILDER = internalClientBuilder;
        API = new ServiceApi<>("SignIn.API", clientBuilder, clientKey);
        INTERNAL_API = new ServiceApi<>("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
    }
}
