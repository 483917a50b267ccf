/*
 * Streams one unsigned JSON request for the "getActionPublic" method into the given OutputStream.
 * The template supplies the Jackson factory, opens and closes the request envelope, and serializes
 * the headers map and each list item. This class only fixes the order of the fields between those
 * calls: headers, then method, then a params object holding the tag and an optional data array.
 */
package app

import com.fasterxml.jackson.core.JsonEncoding
import java.io.OutputStream
import o.ScreenClient
import o.ClassTable
import o.RequestTracer
import o.SerbiaAccountParserResult1
import o.TracedService
import kotlin.jvm.internal.Lambda

internal class GetActionPublicWriter(private val template: ScreenClient, private val tag: String, private val items: List<SerbiaAccountParserResult1>?) : Lambda<Unit>(1), Function1<OutputStream, Unit> {
    override fun invoke(stream: OutputStream) {
        val generator = this.template.jsonFactory().createGenerator(stream, JsonEncoding.UTF8);
        this.template.beginRequest("getActionPublic", generator!!);
        generator!!.writeFieldName("headers");
        this.template.writeStringMap(this.template.headers(), generator!!);
        generator!!.writeStringField("method", "getActionPublic");
        generator!!.writeFieldName("params");
        generator!!.writeStartObject();
        generator!!.writeStringField("tag", this.tag);
        // A null list leaves out the "data" field entirely, while an empty list still writes
        // "data" with an empty array.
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
        // Runs only after the params object has been closed, so the template finishes the request
        // with every object and array this class opened already ended.
        this.template.endRequest(generator!!);
    }
}
