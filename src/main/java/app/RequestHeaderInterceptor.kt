/*
 * Fills in request headers from the body, the URL and the cookie jar, unless the caller already
 * set them. It then sends the request down the chain and hands the response cookies back to the
 * jar. When this code itself asked for gzip, it returns a decompressed body in place of the
 * network body.
 */
package app

class RequestHeaderInterceptor(private val cookieJar: CookieJar) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userRequest = chain.request()
        val requestBuilder = Request.Builder(userRequest)

        var requestBody = userRequest.body
        if (requestBody != null) {
            val contentType = requestBody.contentType()
            if (contentType != null) {
                requestBuilder.headers.set("Content-Type", contentType.toString())
            }

            val contentLength = requestBody.contentLength()
            // A length of -1 means the size is unknown, so the body is sent chunked; the two
            // framing headers never coexist, e.g. a 42-byte body gets Content-Length: 42 and no
            // Transfer-Encoding.
            if (contentLength != -1L) {
                requestBuilder.headers.set("Content-Length", contentLength.toString())
                requestBuilder.headers.removeAll("Transfer-Encoding")
            } else {
                requestBuilder.headers.set("Transfer-Encoding", "chunked")
                requestBuilder.headers.removeAll("Content-Length")
            }
        }

        // These checks read the caller's original headers, so an explicit caller value always wins
        // over the default.
        if (Headers.Companion.get(userRequest.headers.namesAndValues, "Host") == null) {
            requestBuilder.headers.set("Host", Util.toHostHeader(userRequest.url))
        }

        if (Headers.Companion.get(userRequest.headers.namesAndValues, "Connection") == null) {
            requestBuilder.headers.set("Connection", "Keep-Alive")
        }

        // Only ask for gzip when the caller chose no encoding and no range itself
        var transparentGzip = false
        if (
            Headers.Companion.get(userRequest.headers.namesAndValues, "Accept-Encoding") == null &&
            Headers.Companion.get(userRequest.headers.namesAndValues, "Range") == null
        ) {
            // Records that this interceptor, not the caller, asked for gzip; this later decides
            // whether the response is decompressed.
            transparentGzip = true
            requestBuilder.headers.set("Accept-Encoding", "gzip")
        }

        val cookies = cookieJar.loadForRequest(userRequest.url)
        if (cookies.isNotEmpty()) {
            val cookieHeader = StringBuilder()
            // Joins cookies as name=value pairs separated by "; ", e.g. a=1 and b=2 become a=1;
            // b=2.
            cookies.forEachIndexed { i, cookie ->
                if (i > 0) {
                    cookieHeader.append("; ")
                }
                cookieHeader.append(cookie.name).append('=').append(cookie.value)
            }
            requestBuilder.headers.set("Cookie", cookieHeader.toString())
        }

        if (Headers.Companion.get(userRequest.headers.namesAndValues, "User-Agent") == null) {
            requestBuilder.headers.set("User-Agent", "okhttp/4.9.1")
        }

        val networkResponse = chain.proceed(requestBuilder.build())

        HttpHeaders.receiveHeaders(cookieJar, userRequest.url, networkResponse.headers)

        val responseBuilder = Response.Builder(networkResponse)
        // The returned response reports the caller's original request, not the augmented one sent
        // over the network.
        responseBuilder.request = userRequest

        // Unwraps only when all three hold: the gzip request came from here, the server answered
        // with gzip, and a body is expected.
        if (
            transparentGzip &&
            "gzip".equals(Response.header(networkResponse, "Content-Encoding"), ignoreCase = true) &&
            HttpHeaders.promisesBody(networkResponse)
        ) {
            val responseBody = networkResponse.body
            if (responseBody != null) {
                val gunzippedSource = GzipSource(responseBody.source())
                val strippedHeaders = Headers.Builder()
                // Copies the headers into a new builder so the removals leave networkResponse
                // untouched; the old length no longer matches the decompressed bytes.
                strippedHeaders.namesAndValues.addAll(networkResponse.headers.namesAndValues)
                responseBuilder.headers(
                    strippedHeaders
                        .removeAll("Content-Encoding")
                        .removeAll("Content-Length")
                        .build()
                )

                val contentType = Response.header(networkResponse, "Content-Type")
                // A length of -1 marks the decompressed size as unknown.
                responseBuilder.body = RealResponseBody(contentType, -1L, RealBufferedSource(gunzippedSource))
            }
        }

        return responseBuilder.build()
    }
}
