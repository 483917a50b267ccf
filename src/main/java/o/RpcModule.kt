/*
 * Builds a Koin module of singletons: the shared BankEndpoint.client, JsonFactory and CallTracer
 * are resolved through get() into each RPC client, which receives its own
 * BankEndpoint.requestBuilder() result.
 */
package o

import com.fasterxml.jackson.core.JsonFactory
import org.koin.dsl.module
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The JSON-RPC clients, each on the bank address of BankEndpoint.
 */
object RpcModule {
    val module = module {
        single { BankEndpoint.client }
        single { JsonFactory() }
        single<RequestTracer> { CallTracer() }
        single { TokenServiceClient(get(), null, BankEndpoint.requestBuilder(), get()) }
        single { RpcClient(get(), null, BankEndpoint.requestBuilder(), get()) }
        // Binds ScreenClient to the existing RpcClient singleton, so both types resolve to one
        // instance.
        single<ScreenClient> { get<RpcClient>() }
        single { app.JsonRpcClient(get(), null, BankEndpoint.requestBuilder(), get(), get()) }
        single { app.JsonRpcApiClient(get(), null, BankEndpoint.requestBuilder(), get(), get()) }
        single { app.RpcService(get(), null, BankEndpoint.requestBuilder(), get(), get(), LinkedHashMap()) }
        single<api.ServiceApi> {
            // The date format has minute precision and a literal Z, so its time zone is set to UTC
            // to match that suffix.
            api.JsonRpcApiClient(get(), BankEndpoint.requestBuilder(), get(), get(),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") })
        }
    }
}
