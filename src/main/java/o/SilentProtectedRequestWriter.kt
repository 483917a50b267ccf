/*
 * Builds the JSON request for methodName, by default "silentActionProtected", and signs part of it
 * with a Mac from a reflected static factory. The Method is cached under the same ClassTable.cache
 * key that AsyncGroupDataRequestWriter uses, so the first of the two to run resolves it and the
 * other reuses it. Bytes flow from the Jackson generator through a switchable MAC stream into the
 * caller's stream. The stream is enabled only between two flushes, which limits the MAC to the
 * span from "headers" through "params". The MAC is stored as the "hmac" header before endRequest.
 */
package o

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

/**
 * [Function1] implementation that writes a MAC-signed JSON request
 * into an [OutputStream]
 *
 * @property tag Value written as the "tag" parameter of the request
 * @property data A list of [SerbiaAccountParserResult1] written as the "data" parameter, skipped when null
 */

class SilentProtectedRequestWriter(
    private val client: ScreenClient,
    private val tag: String,
    private val data: List<SerbiaAccountParserResult1>?,
    private val methodName: String = "silentActionProtected"
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        val macProvider: RequestTracer = client.macProvider()
        // Throws ClassCastException if the builder does not implement TracedService.
        val cryptoContext = client as TracedService

        // The factory method for the Mac is resolved by reflection once and cached
        val mac = try {
            // The array matches the five looked-up parameter types in order; slots 2 and 4 stay
            // null and slot 3 carries the int 2.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = cryptoContext
            args[0] = macProvider
            // On a hit, the class lookup and getMethod call are skipped entirely.
            var method = ClassTable.cache[-866204364]
            if (method == null) {
                method = (ClassTable.resolve(
                    -16774844 - Color.rgb(0, 0, 0),
                    22 - KeyEvent.keyCodeFromString(""),
                    View.resolveSize(0, 0).toChar()
                ) as Class<*>).getMethod(
                    "read",
                    RequestTracer::class.java,
                    TracedService::class.java,
                    ClassTable.resolve(
                        3062 - Color.red(0),
                        20 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (21079 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    ) as Class<*>,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassTable.cache[-866204364] = method
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // The cause is rethrown so callers see the factory's exception rather than the
            // reflection wrapper.
            throw e.cause ?: e
        }

        val macFilterOS = app.MacOutputStream(os, mac)
        macFilterOS.setEnabled(false)

        val generator = client.jsonFactory().createGenerator(macFilterOS, JsonEncoding.UTF8)
        client.beginRequest(methodName, generator)
        generator.writeFieldName("headers")
        // Flushing before enabling keeps the already buffered prefix bytes out of the MAC; the
        // quoted name is then supplied directly.
        generator.flush()
        macFilterOS.setEnabled(true)
        macFilterOS.updateDigest("\"headers\"".toByteArray())
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", methodName)
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        // Null data omits "data"; an empty list still writes an empty array.
        data?.let { data ->
            generator.writeFieldName("data")
            generator.writeStartArray()
            data.forEach { alertLevel ->
                client.writeSerbiaAccountParserResult1(alertLevel, generator)
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        // Without this flush, bytes still buffered in the generator would reach the stream after
        // disabling and be left out of the MAC.
        generator.flush()
        macFilterOS.setEnabled(false)
        // The MAC is read only after its stream is switched off, so the value covers exactly the
        // enabled span.
        client.putHeader("hmac", client.macProvider().sign(mac))
        client.endRequest(generator)
    }
}
