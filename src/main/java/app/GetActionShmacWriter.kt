/*
 * Writes a request with the same JSON shape as the public writers, for a method named "getAction"
 * by default, but sends the bytes through a MacOutputStream so that a Mac covers part of the body.
 * The Mac comes from a static method looked up by reflection and kept in ClassTable.cache. The
 * stream is switched on for the span from the "headers" field name to the end of params. After the
 * last flush, the result of signing with that same Mac is stored as the "shmac" header through
 * putHeader, and then endRequest closes the request.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.widget.ExpandableListView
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

/**
 * methodName is given to beginRequest and also written as the value of the "method" field, so a
 * caller that overrides it changes both.
 */
internal class GetActionShmacWriter(private val template: ScreenClient, private val tag: String, private val items: List<SerbiaAccountParserResult1>?, private val methodName: String = "getAction") : Lambda<Unit>(1), Function1<OutputStream, Unit> {
    override fun invoke(stream: OutputStream) {
        val signer = this.template.macProvider();
        val keyProvider = this.template as TracedService;
        // The Mac is created by a method of a class that is loaded at runtime; the method is cached once found.
        val mac = try {
            var method = ClassTable.cache.get(837707971);
            if (method == null) {
                method = (ClassTable.resolve(2372 - Drawable.resolveOpacity(0, 0), 22 - TextUtils.getOffsetBefore("", 0),
                        (-1 - Process.getGidForName("")).toChar()) as Class<*>)
                        .getMethod("RemoteActionCompatParcelizer", RequestTracer::class.java, TracedService::class.java,
                                ClassTable.resolve(ExpandableListView.getPackedPositionChild(0L) + 3063,
                                        20 - (Process.myPid() shr 22), (Color.rgb(0, 0, 0) + 16798295).toChar()) as Class<*>,
                                Int::class.javaPrimitiveType, Any::class.java);
                ClassTable.cache.put(837707971, method);
            }
            (method as Method).invoke(null, signer, keyProvider, null, 2, null) as Mac
        } catch (e: Throwable) {
            // Method.invoke wraps errors thrown by the called method in InvocationTargetException,
            // so rethrowing the cause exposes the real error. Throwables with no cause, such as a
            // failed lookup, are rethrown as they are.
            val cause = e.cause;
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        val macStream = MacOutputStream(stream, mac);
        // Switched off at first so the opening that beginRequest writes is not passed to the MAC.
        macStream.setEnabled(false);
        val generator = this.template.jsonFactory().createGenerator(macStream as OutputStream, JsonEncoding.UTF8);
        this.template.beginRequest(methodName, generator!!);
        generator!!.writeFieldName("headers");
        // Jackson buffers its output, so this flush pushes the field name through macStream while
        // the stream is still disabled. Without it, those bytes would pass through later, after
        // setEnabled(true).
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
        // Flushing before disabling makes the last buffered bytes of params, including its closing
        // brace, pass through macStream while it is still enabled.
        generator!!.flush();
        macStream.setEnabled(false);
        // The header is added before endRequest, so it is in place when the request is finished.
        // The Mac given to sign is the one that saw the stream.
        this.template.putHeader("shmac", this.template.macProvider().sign(mac));
        this.template.endRequest(generator!!);
    }
}
