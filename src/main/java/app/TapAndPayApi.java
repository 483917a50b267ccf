package app;

public abstract class TapAndPayApi {
    public static final ServiceApi API;

    static {
        // The key is held only by API and is not exposed here.
        ServiceApi.Key key = new ServiceApi.Key<>();
        TapAndPayClientBuilder builder = new TapAndPayClientBuilder();
        API = new ServiceApi<>("TapAndPay.TAP_AND_PAY_API", builder, key);
    }

    public interface ChangeListener {
        void onChange();
    }
}
