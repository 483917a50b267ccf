/*
 * Serializes a JSON request for the method named by methodName and computes two checksums over its
 * body in one pass. A Mac and a MessageDigest each come from a static factory looked up by
 * reflection. The output is wrapped twice: the digest stream writes into the MAC stream, which
 * writes into the caller's stream. The digest is switched on only for the span from the "headers"
 * field to the end of "params", and generator flushes mark that span. Both results are then stored
 * as the "shmac" and "mac" headers before endRequest closes the request.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import java.security.MessageDigest
import javax.crypto.Mac

/**
 * [Function1] implementation that writes a JSON request signed with
 * both a MAC and a message digest into an [OutputStream]
 *
 * @property tag Value written as the "tag" parameter of the request
 * @property data A list of [SerbiaAccountParserResult1] written as the "data" parameter, skipped when null
 */

internal class ActionSignedRequestWriter(
    private val client: ScreenClient,
    private val tag: String,
    private val data: List<SerbiaAccountParserResult1>?,
    private val methodName: String = "getActionSigned"
) : (OutputStream) -> Unit {
    override fun invoke(os: OutputStream) {
        val macProvider: RequestTracer = client.macProvider()
        // Throws ClassCastException unless the builder also implements TracedService.
        val cryptoContext = client as TracedService

        // The factory methods for the Mac and the MessageDigest are resolved by reflection once and cached
        val mac = try {
            // The five slots follow the looked-up parameter list in order: provider, client as
            // TracedService, null for the resolved class, the int 2, and null for the trailing
            // Any.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = cryptoContext
            args[0] = macProvider
            // A cache hit skips class resolution and getMethod; the first call on this key fills
            // the cache, so later writers pay the reflection cost once.
            var method = ClassTable.cache[837707971]
            if (method == null) {
                method = (ClassTable.resolve(
                    (android.os.Process.myPid() shr 22) + 2372,
                    22 - View.getDefaultSize(0, 0),
                    Gravity.getAbsoluteGravity(0, 0).toChar()
                ) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer",
                    RequestTracer::class.java,
                    TracedService::class.java,
                    ClassTable.resolve(
                        3062 - Color.argb(0, 0, 0, 0),
                        19 - TextUtils.lastIndexOf("", '0'),
                        (KeyEvent.normalizeMetaState(0) + 21079).toChar()
                    ) as Class<*>,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassTable.cache[837707971] = method
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Method.invoke wraps a failure inside the factory in InvocationTargetException;
            // rethrowing the cause surfaces the factory's own exception, while lookup or cast
            // failures have no cause and are rethrown as they are.
            throw e.cause ?: e
        }

        val macFilterOS = app.MacOutputStream(os, mac)

        // A second provider and cast are taken for the digest factory, which is looked up
        // separately under its own cache key.
        val mdProvider: RequestTracer = client.macProvider()
        val mdCryptoContext = client as TracedService

        val messageDigest = try {
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = mdCryptoContext
            args[0] = mdProvider
            var method = ClassTable.cache[-1554352585]
            if (method == null) {
                method = (ClassTable.resolve(
                    2371 - TextUtils.indexOf("", '0', 0, 0),
                    (android.os.Process.myTid() shr 22) + 22,
                    View.resolveSizeAndState(0, 0, 0).toChar()
                ) as Class<*>).getMethod(
                    "MediaBrowserCompatCustomActionResultReceiver",
                    RequestTracer::class.java,
                    TracedService::class.java,
                    ClassTable.resolve(
                        3062 - ExpandableListView.getPackedPositionGroup(0L),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 21079).toChar()
                    ) as Class<*>,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassTable.cache[-1554352585] = method
            }
            (method as Method).invoke(null, *args) as MessageDigest
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Bytes from the generator pass through the digest first and the MAC stream second. The
        // digest starts disabled, so the prefix written by beginRequest is left out of it.
        val digestFilterOS = app.MessageDigestOutputStream(macFilterOS, messageDigest)
        digestFilterOS.setEnabled(false)

        val generator = client.jsonFactory().createGenerator(digestFilterOS, JsonEncoding.UTF8)
        client.beginRequest(methodName, generator)
        generator.writeFieldName("headers")
        // This flush pushes the buffered prefix and field name through while the digest is off, so
        // enabling it afterwards cannot pull them in. The quoted name is then fed directly, so the
        // hashed bytes begin with "headers" whatever punctuation came before it.
        generator.flush()
        digestFilterOS.setEnabled(true)
        digestFilterOS.updateDigest("\"headers\"".toByteArray())
        client.writeStringMap(client.headers(), generator)
        generator.writeStringField("method", methodName)
        generator.writeFieldName("params")
        generator.writeStartObject()
        generator.writeStringField("tag", tag)
        // A null list omits the "data" field entirely, while an empty list writes "data":[]; two
        // entries give "data":[first,second] in list order.
        data?.let { data ->
            generator.writeFieldName("data")
            generator.writeStartArray()
            data.forEach { alertLevel ->
                client.writeSerbiaAccountParserResult1(alertLevel, generator)
            }
            generator.writeEndArray()
        }
        generator.writeEndObject()
        // Flushing before disabling makes the last bytes of "params" reach the digest; anything
        // endRequest writes afterwards is excluded.
        generator.flush()
        digestFilterOS.setEnabled(false)
        // Both checksums are read only after the covered span is closed, so reading them earlier
        // would miss the tail of the body.
        client.putHeader("shmac", client.macProvider().sign(mac))
        client.putHeader("mac", client.macProvider().digest(messageDigest))
        client.endRequest(generator)
    }
}
