package internal;

/** An endpoint's address; its text is the URL. */
public final class EndpointUrl {
    private final String url;

    public EndpointUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
