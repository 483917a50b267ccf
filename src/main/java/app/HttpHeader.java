/*
 * Immutable name and value pair, applied as an HTTP request property.
 */
package app;

public final class HttpHeader {
    public final String key;
    public final String value;

    public HttpHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
