/*
 * Waits to build the real TLS socket adapter until a socket that the factory accepts is configured
 * or queried, then reuses that one adapter for every later call. Matching always asks the factory
 * directly, and isSupported is fixed to true.
 */
package o

import javax.net.ssl.SSLSocket

internal class LazySocketAdapter(
    private val factory: Factory
) : TlsSocketAdapter {
    private var delegate: TlsSocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket) = factory.matchesSocket(sslSocket)

    override fun configureSocket(sslSocket: SSLSocket, host: String?, protocols: List<ApplicationProtocol>) {
        delegateFor(sslSocket)?.configureSocket(sslSocket, host, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return delegateFor(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override val isSupported: Boolean = true

    /**
     * Locking on this makes concurrent callers create at most one delegate. If nothing exists yet
     * and the socket does not match, this returns null and the caller does nothing.
     */
    private fun delegateFor(sslSocket: SSLSocket): TlsSocketAdapter? {
        synchronized(this) {
            if (delegate == null && factory.matchesSocket(sslSocket)) {
                delegate = factory.create(sslSocket)
            }
            return delegate
        }
    }

    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): TlsSocketAdapter
    }
}
