/*
 * Builds a JSON request for the "getScreenManagerProtected" method by default, in the same order
 * as the other writers, and signs part of it with a Mac. The Mac is produced by a static method
 * resolved through ClassTable and cached under a fixed key, so the reflective lookup happens only
 * on the first call. A MacOutputStream between the generator and the target stream is enabled from
 * the "headers" field name through the end of params. After that, the signed value goes into the
 * "hmac" header before endRequest completes the request.
 */
package app

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import o.ScreenClient
import o.ClassTable
import o.RequestTracer
import o.SerbiaAccountParserResult1
import o.TracedService
import java.lang.reflect.Method
import javax.crypto.Mac
import kotlin.jvm.internal.Lambda

internal class GetScreenManagerProtectedHmacWriter(private val template: ScreenClient, private val tag: String, private val items: List<SerbiaAccountParserResult1>?, private val methodName: String = "getScreenManagerProtected") : Lambda<Unit>(1), Function1<OutputStream, Unit> {
    override fun invoke(stream: OutputStream) {
        val signer = this.template.macProvider();
        val keyProvider = this.template as TracedService;
        // The Mac is created by a method of a class that is loaded at runtime; the method is cached once found.
        val mac = try {
            var method = ClassTable.cache.get(-866204364);
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume();
                val classIndex = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2371;
                val classLength = KeyEvent.normalizeMetaState(0) + 22;
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = (ClassTable.resolve(classIndex, classLength,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()) as Class<*>)
                        .getMethod("read", RequestTracer::class.java, TracedService::class.java,
                                ClassTable.resolve(3062 - (Process.myTid() shr 22), ImageFormat.getBitsPerPixel(0) + 21,
                                        (View.MeasureSpec.getMode(0) + 21079).toChar()) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java);
                ClassTable.cache.put(-866204364, method);
            }
            (method as Method).invoke(null, signer, keyProvider, null, 2, null) as Mac
        } catch (e: Throwable) {
            // Errors raised inside the invoked method reach this point wrapped by reflection, so
            // their cause is rethrown instead. Lookup or cast failures have no cause and are
            // rethrown unchanged.
            val cause = e.cause;
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        val macStream = MacOutputStream(stream, mac);
        // Disabled first so that the envelope written by beginRequest stays outside the signed
        // bytes.
        macStream.setEnabled(false);
        val generator = this.template.jsonFactory().createGenerator(macStream as OutputStream, JsonEncoding.UTF8);
        this.template.beginRequest(methodName, generator!!);
        generator!!.writeFieldName("headers");
        // Without this flush, the field name would stay in Jackson's buffer and reach macStream
        // only after it was enabled.
        generator!!.flush();
        macStream.setEnabled(true);
        // The field name was written before the MAC was switched on, so it is fed to the MAC by hand.
        macStream.updateDigest("\"headers\"".toByteArray(Charsets.UTF_8));
        this.template.writeStringMap(this.template.headers(), generator!!);
        generator!!.writeStringField("method", methodName);
        generator!!.writeFieldName("params");
        generator!!.writeStartObject();
        generator!!.writeStringField("tag", this.tag);
        if (this.items != null) {
            generator!!.writeFieldName("data");
            generator!!.writeStartArray();
            this.items.forEach {
                var item = it
                this.template.writeSerbiaAccountParserResult1(item, generator!!);
            }
            generator!!.writeEndArray();
        }
        generator!!.writeEndObject();
        // Flushes so that every byte of params passes through macStream before it is disabled, and
        // nothing written by endRequest is included.
        generator!!.flush();
        macStream.setEnabled(false);
        // The same Mac instance that observed the stream is passed to sign. Unlike the writer for
        // "getAction", this one stores the result under the header name "hmac".
        this.template.putHeader("hmac", this.template.macProvider().sign(mac));
        this.template.endRequest(generator!!);
    }
}
