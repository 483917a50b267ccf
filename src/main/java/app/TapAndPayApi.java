/*
 * Holds the tap-and-pay Api descriptor, built once at class load from a new client key and
 * builder, along with a change-listener callback.
 */
package app;

import com.google.android.gms.common.api.Api;

public abstract class TapAndPayApi {
    public static final Api API;

    static {
        Api.ClientKey key = new Api.ClientKey<>();
        TapAndPayClientBuilder builder = new TapAndPayClientBuilder();
        API = new Api<>("TapAndPay.TAP_AND_PAY_API", builder, key);
    }

    public interface ChangeListener {
        void onChange();
    }
}
