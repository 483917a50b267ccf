package o

import okhttp3.Interceptor as HttpInterceptor
import okhttp3.Response as HttpResponse

/**
 * A header interceptor that sets a fixed header on every request.
 *
 * @constructor Creates the interceptor for the given header and value
 * @property headerValue Value of the header
 */
public class HeaderInterceptor(private val header: HttpHeader, private val headerValue: String) : HttpInterceptor {
    /**
     * Sets the header on the request and passes the request on.
     */
    public override fun intercept(chain: HttpInterceptor.Chain): HttpResponse {
        // Runs for every request that passes this interceptor.
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
        val headerName: String = header.headerName
        val value: String = headerValue
        builder.header(headerName, value)
        // The rebuilt request carrying the header is passed down the chain, not the original one.
        return chain.proceed(builder.build())
    }
}
