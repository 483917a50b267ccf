package internal;

/** The endpoint a ConnectivityProbe checks. */
public final class EndpointConfig {
    public final EndpointUrl url;

    public EndpointConfig(EndpointUrl url) {
        this.url = url;
    }
}
