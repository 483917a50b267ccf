/*
 * Writes the getListElements request body when invoked on an output stream, and signs part of it
 * with a Mac. The Mac comes from a static method that is found by reflection and then cached. The
 * JSON goes through a generator over a MAC stream, and digesting is switched on only from the
 * headers field to the end of params. The signature then goes to client.putHeader under "hmac"
 * before endRequest is called.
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
 * Writes a MAC-signed getListElements request (one page: offset and limit) into an [OutputStream],
 * as [AsyncGroupDataRequestWriter] writes its request.
 */

internal class ListElementsRequestWriter(
    private val client: ScreenClient,
    private val tag: String,
    private val offset: Int,
    private val limit: Int,
    private val data: List<SerbiaAccountParserResult1>?
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        val macProvider: RequestTracer = client.macProvider()
        val cryptoContext = client as TracedService

        val mac = try {
            // Arguments follow the target method's parameter order: the MAC provider, the client
            // as TracedService, null, the int 2 and null.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = cryptoContext
            args[0] = macProvider
            // The resolved Method is cached under a fixed key, so later calls skip the reflective
            // lookup.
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
            // Reflection wraps failures inside the invoked method, so rethrowing the cause passes
            // on the original exception. Other errors go out unchanged.
            throw e.cause ?: e
        }

        val macFilterOS = app.MacOutputStream(os, mac)
        // Digesting is off while beginRequest writes the request's opening and the headers field
        // name.
        macFilterOS.setEnabled(false)

        val generator = client.jsonFactory().createGenerator(macFilterOS, JsonEncoding.UTF8)
        client.beginRequest("getListElements", generator)
        generator.writeFieldName("headers")
        // The flush pushes buffered bytes through while digesting is still off. Without it, those
        // bytes would be digested after enabling.
        generator.flush()
        macFilterOS.setEnabled(true)
        // The field name was written while digesting was off, so it is added to the digest by hand
        // in quoted form.
        macFilterOS.updateDigest("\"headers\"".toByteArray())
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", "getListElements")
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        generator.writeNumberField("offset", offset)
        generator.writeNumberField("limit", limit)
        // A null list leaves the data field out, and an empty list writes an empty array.
        data?.let { data ->
            generator.writeFieldName("data")
            generator.writeStartArray()
            data.forEach { alertLevel ->
                client.writeSerbiaAccountParserResult1(alertLevel, generator)
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        // Flushed before disabling so that all of params reaches the digest.
        generator.flush()
        macFilterOS.setEnabled(false)
        client.putHeader("hmac", client.macProvider().sign(mac))
        client.endRequest(generator)
    }
}
