/*
 * Serializes a JSON request for methodName and computes a MAC over the part from the "headers"
 * field to the end of "params". The Mac comes from a static factory resolved by reflection. It is
 * cached in ClassTable.cache under a key that SilentProtectedRequestWriter also uses, so either
 * writer may be the one that fills it. Output goes through a MAC stream that is off during the
 * prefix and on for the covered span. It is off again before the result is stored as the "hmac"
 * header and endRequest closes the request.
 */
package o

import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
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

internal class AsyncGroupDataRequestWriter(
    private val client: ScreenClient,
    private val tag: String,
    private val data: List<SerbiaAccountParserResult1>?,
    private val methodName: String = "getAsyncGroupDataProtected"
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        val macProvider: RequestTracer = client.macProvider()
        // Throws ClassCastException unless the builder also implements TracedService.
        val cryptoContext = client as TracedService

        // The factory method for the Mac is resolved by reflection once and cached
        val mac = try {
            // The slots follow the looked-up parameters: provider, client as TracedService, null
            // for the resolved class, the int 2, and null for the trailing Any.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = cryptoContext
            args[0] = macProvider
            // A hit reuses the Method found by whichever writer ran first on this key.
            var method = ClassTable.cache[-866204364]
            if (method == null) {
                method = (ClassTable.resolve(
                    2371 - ImageFormat.getBitsPerPixel(0),
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 23,
                    (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
                ) as Class<*>).getMethod(
                    "read",
                    RequestTracer::class.java,
                    TracedService::class.java,
                    ClassTable.resolve(
                        View.getDefaultSize(0, 0) + 3062,
                        20 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (21079 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    ) as Class<*>,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassTable.cache[-866204364] = method
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Unwraps InvocationTargetException so the factory's own exception propagates;
            // failures without a cause are rethrown unchanged.
            throw e.cause ?: e
        }

        val macFilterOS = app.MacOutputStream(os, mac)
        // Disabled first so the request prefix from beginRequest stays out of the MAC.
        macFilterOS.setEnabled(false)

        val generator = client.jsonFactory().createGenerator(macFilterOS, JsonEncoding.UTF8)
        client.beginRequest(methodName, generator)
        generator.writeFieldName("headers")
        // Flushing while disabled keeps the buffered prefix out; the quoted field name is then fed
        // by hand so the MAC input starts with "headers".
        generator.flush()
        macFilterOS.setEnabled(true)
        macFilterOS.updateDigest("\"headers\"".toByteArray())
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", methodName)
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        // Null data omits the "data" field, while an empty list still writes an empty array.
        data?.let { data ->
            generator.writeFieldName("data")
            generator.writeStartArray()
            data.forEach { alertLevel ->
                client.writeSerbiaAccountParserResult1(alertLevel, generator)
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        // The flush delivers the rest of "params" while the MAC is still on; bytes from endRequest
        // are not covered.
        generator.flush()
        macFilterOS.setEnabled(false)
        client.putHeader("hmac", client.macProvider().sign(mac))
        client.endRequest(generator)
    }
}
