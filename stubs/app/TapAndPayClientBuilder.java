// Stand-in for the wallet library's client builder (play-services-tapandpay, served by no registry) that app.TapAndPayApi hands to
// its Api: there is no wallet here, so it builds no client (Api.AbstractClientBuilder's own buildClient refuses).
package app;

import com.google.android.gms.common.api.Api;

public final class TapAndPayClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {
}
