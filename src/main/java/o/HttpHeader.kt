/*
 * Header choices for HeaderInterceptor, each holding the exact header name sent.
 */
package o

public enum class HttpHeader(internal val headerName: String) {
    UserAgent("User-Agent");
}
