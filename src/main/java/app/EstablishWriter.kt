/*
 * Writes an establish JSON-RPC request carrying keyId and sessionKey, and computes a MAC over part
 * of the body as it streams. A MessageDigest comes from a static factory method found by
 * reflection and called with the client's signer and the client itself as DigestSupport. Output
 * passes through a MacOutputStream whose signing switch decides which bytes also reach the digest.
 * Signing runs from the headers field name through the params object. The signed digest becomes
 * the mac header before endRequest completes the request.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonGenerator
import java.io.OutputStream
import java.lang.reflect.Method
import java.security.MessageDigest

internal class EstablishWriter(private val template: JsonRpcClient, private val keyId: String, private val sessionKey: String) : Function1<OutputStream, Unit> {
    override fun invoke(out: OutputStream) {
        val signer: RequestSigner = template.signer
        // This cast throws ClassCastException when the client does not also implement
        // DigestSupport.
        val support: DigestSupport = template as DigestSupport
        val digest: MessageDigest
        try {
            val args = arrayOf<Any?>(signer, support, null, 2, null)
            // The digest factory method is resolved reflectively once and then cached.
            var method: Any? = ReflectionHelper.methodCache.get(-1554352585)
            if (method == null) {
                method = (ReflectionHelper.resolveClass(2372
                        - View.combineMeasuredStates(0, 0), 21 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ImageFormat.getBitsPerPixel(0) + 1).toChar()) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", RequestSigner::class.java,
                                DigestSupport::class.java,
                                ReflectionHelper.resolveClass(TextUtils.indexOf("",
                                        '0', 0) + 3063, Color.alpha(0) + 20,
                                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 21079).toChar()) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java)
                ReflectionHelper.methodCache.put(-1554352585, method)
            }
            // The target is static, hence the null receiver; the five args line up with the five
            // parameter types given to getMethod, with the int 2 in fourth place.
            digest = (method as Method).invoke(null, *args) as MessageDigest
        } catch (e: Throwable) {
            // A failure inside the invoked method arrives wrapped by reflection, so its cause is
            // rethrown to surface the original exception; lookup errors without a cause are
            // rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val focused = MacOutputStream(out, digest) as SigningSwitch
        // Signing starts off, so the opening brace, the version field and the headers field name
        // go to the output without entering the digest.
        focused.setSigning(false)
        val generator: JsonGenerator = this.template.jsonFactory.createGenerator(focused as OutputStream, JsonEncoding.UTF8)
        generator.writeStartObject()
        generator.writeStringField("jsonrpc", "2.1")
        generator.writeFieldName("headers")
        // This flush pushes the generator's buffered bytes through while signing is still off;
        // without it, those bytes would be written later and counted in the MAC.
        generator.flush()
        focused.setSigning(true)
        // The "headers" field name was written before signing began, so it is fed to the digest only.
        val sink = focused as DigestSink
        val bytes: ByteArray = "\"headers\"".toByteArray(Charsets.UTF_8)
        // Only the quoted name is added here; everything written from now on passes through the
        // stream with signing on.
        sink.updateDigest(bytes)
        this.template.writeHeaders(this.template.headers, generator)
        generator.writeStringField("method", "establish")
        generator.writeFieldName("params")
        run {
            generator.writeStartObject()
            generator.writeStringField("keyId", this.keyId)
            generator.writeStringField("sessionKey", this.sessionKey)
            generator.writeEndObject()
        }
        // Flushing before turning signing off makes sure every params byte has reached the digest;
        // anything endRequest writes afterwards is outside the MAC.
        generator.flush()
        focused.setSigning(false)
        this.template.setHeader("mac", this.template.signer.sign(digest))
        this.template.endRequest(generator)
    }
}
