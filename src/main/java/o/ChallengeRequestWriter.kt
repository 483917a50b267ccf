/*
 * Builds the body of a getChallenge JSON-RPC request and writes it to the given stream, with a MAC
 * over part of it. A Mac is obtained through the tracer and client. The output is wrapped in a
 * MacOutputStream whose hashing is on only around the headers, method and params section. The
 * signature the tracer makes from that Mac is stored as the "shmac" footer before writeBody, which
 * emits the footers and closes the object.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewConfiguration
import app.MacOutputStream
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import java.lang.reflect.Method
import javax.crypto.Mac

internal class ChallengeRequestWriter(private val parser: TokenServiceClient) : Function1<OutputStream, Unit> {
    override fun invoke(o: OutputStream) {
        val algorithm = parser.tracer
        val secretKeyId = parser
        // the MAC comes from a static method looked up at runtime
        val mac = try {
            // The method is found once, cached in ClassTable.cache under a fixed key, and called
            // statically with the tracer, the client, two nulls and the integer 2.
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = null
            args[1] = secretKeyId
            args[0] = algorithm
            var method = ClassTable.cache.get(837707971)
            if (method == null) {
                method = (ClassTable.resolve(2372 - View.MeasureSpec.getMode(0), Drawable.resolveOpacity(0, 0) + 22, View.MeasureSpec.getSize(0).toChar()) as Class<*>)
                    .getMethod("RemoteActionCompatParcelizer", RequestTracer::class.java, TracedService::class.java,
                        ClassTable.resolve((ViewConfiguration.getPressedStateDuration() shr 16) + 3062, (ViewConfiguration.getEdgeSlop() shr 16) + 20, (View.MeasureSpec.getSize(0) + 21079).toChar()) as Class<*>,
                        Int::class.javaPrimitiveType, Any::class.java)
                ClassTable.cache.put(837707971, method)
            }
            (method as Method).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the called method, so the cause is rethrown when
            // there is one.
            throw e.cause ?: e
        }
        val macOutputStream = MacOutputStream(o, mac)
        // Hashing starts off so the opening brace and the jsonrpc field stay out of the MAC.
        macOutputStream.setEnabled(false)
        val jsonGenerator = parser.jsonFactory.createGenerator(macOutputStream, JsonEncoding.UTF8)
        TokenServiceClient.writeRequestStart("getChallenge", jsonGenerator)
        jsonGenerator.writeFieldName("headers")
        jsonGenerator.flush() // bytes written up to here stay out of the MAC
        macOutputStream.setEnabled(true)
        macOutputStream.updateDigest("\"headers\"".toByteArray(Charsets.UTF_8)) // hash the field name written before hashing was on
        TokenServiceClient.writeHeaders(parser.headers, jsonGenerator)
        jsonGenerator.writeStringField("method", "getChallenge")
        jsonGenerator.writeFieldName("params")
        jsonGenerator.writeNull()
        jsonGenerator.flush()
        // Hashing stops here, so the footers, id and closing brace written by writeBody are not
        // covered by the MAC.
        macOutputStream.setEnabled(false)
        parser.putFooter("shmac", parser.tracer.sign(mac))
                parser.writeBody(jsonGenerator)
            }

}
