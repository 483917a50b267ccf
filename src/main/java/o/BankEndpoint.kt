package o

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The bank's JSON-RPC address: the system property "bank.url", which runs and tests point at the
 * loopback stand-in server.
 */
object BankEndpoint {

    @JvmStatic
    fun url(): String = System.getProperty("bank.url", "http://127.0.0.1:8080/")

    /** The app's HTTP client (NetworkClientFactory's). */
    @JvmStatic
    val client: OkHttpClient
        get() = NetworkClientFactory.client

    @JvmStatic
    fun requestBuilder(): Request.Builder = Request.Builder().url(url())
}
