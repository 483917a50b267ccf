/*
 * Answers HTTP 401 and 407 challenges with Basic credentials obtained from the JVM-wide
 * java.net.Authenticator. resolveCredentials parses the challenge header that matches the status
 * code and walks the challenges in order. It returns a copy of the original request with an
 * authorization header for the first Basic challenge that yields a password. The private
 * resolveAddress extension supplies the address passed to the Authenticator, using the route's
 * resolver when a route is given and the constructor's resolver otherwise.
 */
package app

import java.net.Authenticator
import java.net.HttpURLConnection.HTTP_PROXY_AUTH
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException

class JavaNetBasicAuthenticator(
        private val defaultDns: HostResolver = HostResolver.SYSTEM
) : HttpAuthenticator {
    /**
     * Returns a request that includes a credential to satisfy an authentication challenge in
     * `response`. Returns null if the challenge cannot be satisfied.
     */
    @Throws(UnknownHostException::class)
    override fun resolveCredentials(route: ConnectionRoute?, response: HttpResponse): HttpRequest? {
        val responseHeaders = response.headers
        val responseCode = response.code
        // Any status other than 401 or 407 produces no challenges, so the loop is skipped and null
        // is returned.
        val challenges = when (responseCode) {
            HTTP_UNAUTHORIZED -> ChallengeParser.parse(responseHeaders, "WWW-Authenticate")
            HTTP_PROXY_AUTH -> ChallengeParser.parse(responseHeaders, "Proxy-Authenticate")
            else -> listOf()
        }
        val request = response.request
        val url = request.url
        val proxyAuthorization = responseCode == HTTP_PROXY_AUTH
        val proxy = route?.proxy ?: Proxy.NO_PROXY

        for (challenge in challenges) {
            // Non-Basic schemes are skipped; for example, given challenges Digest and then Basic
            // realm=x, only the Basic one is answered.
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }

            val dns = route?.address?.dns ?: defaultDns
            // For 407 the Authenticator is asked about the proxy's host and port, and for 401
            // about the target URL's host and port. The realm is null when the challenge has no
            // realm parameter, and a null answer moves on to the next challenge.
            val auth = if (proxyAuthorization) {
                val proxyAddress = proxy.address() as InetSocketAddress
                Authenticator.requestPasswordAuthentication(
                        proxyAddress.hostName, proxy.resolveAddress(url, dns), proxyAddress.port,
                        url.scheme, challenge.authParams["realm"],
                        challenge.scheme, url.toUrl(),
                        Authenticator.RequestorType.PROXY)
            } else {
                Authenticator.requestPasswordAuthentication(
                        url.host, proxy.resolveAddress(url, dns),
                        url.port, url.scheme,
                        challenge.authParams["realm"], challenge.scheme,
                        url.toUrl(),
                        Authenticator.RequestorType.SERVER)
            } ?: continue

            val credential = BasicCredentials.encode(auth.userName, String(auth.password),
                    challenge.charset())
            // The header name follows the status: 407 sets Proxy-Authorization and 401 sets
            // Authorization.
            val headerKey = if (proxyAuthorization) "Proxy-Authorization" else "Authorization"
            val builder = HttpRequest.Builder(request)
            builder.headers.set(headerKey, credential)
            return builder.build()
        }

        return null
    }

    /**
     * Resolves the host through [dns] for direct connections, otherwise returns the proxy's address.
     */
    @Throws(UnknownHostException::class)
    private fun Proxy.resolveAddress(url: HttpUrl, dns: HostResolver): InetAddress {
        // A direct connection resolves the URL host and uses the first address returned; otherwise
        // the proxy's own socket address is used.
        return if (type() == Proxy.Type.DIRECT) {
            dns.lookup(url.host).first()
        } else {
            (address() as InetSocketAddress).address
        }
    }
}
