/*
 * Builds OkHttp clients, with a shared default client made once at object initialization without
 * logging.
 */
package o

import okhttp3.OkHttpClient as NetworkClient
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor

object NetworkClientFactory {

    @JvmStatic
    val client: NetworkClient = createClientBuilder(false).build()

    @JvmStatic
    fun createClientBuilder(withLogging: Boolean): NetworkClient.Builder {

        val builder = NetworkClient.Builder()
        if (withLogging) {

            val interceptor = LoggingInterceptor(SilentLogger)
            // BODY logs headers and full bodies, but SilentLogger drops every line, so nothing is
            // output.
            interceptor.level = LoggingInterceptor.Level.BODY
            builder.interceptors().add(interceptor)

        }
        return builder
    }

    // Logger that discards every message it is given.
    private object SilentLogger : LoggingInterceptor.Logger {
        override fun log(message: String) {
        }
    }
}
