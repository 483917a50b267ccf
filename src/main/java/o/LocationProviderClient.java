/*
 * Defines an API client fixed to LocationApis.API, with no options and default settings, plus a
 * constant key string.
 */
package o;

import android.content.Context;

public final class LocationProviderClient extends ApiClient<ApiDescriptor.Options.NoOptions> {
    public static final String MOCK_LOCATION = "mockLocation";

    public LocationProviderClient(Context context) {
        super(context, LocationApis.API, ApiDescriptor.Options.NO_OPTIONS, ApiClient.Settings.DEFAULT);
    }
}
