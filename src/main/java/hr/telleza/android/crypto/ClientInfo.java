/*
 * Writes whatever XmlElementBase.serialize emits first, then a Data element holding the set bytes
 * as single-line Base64 (bytes {1, 2, 3} give "AQID"); when no data was set, no Data element is
 * written.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public final class ClientInfo extends XmlElementBase {
    private byte[] data;

    public final void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        super.serialize(serializer);

        if (this.data != null) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "Data").text(Base64.encodeToString(this.data, Base64.NO_WRAP)).endTag(XmlNamespaces.DSKPP_NS, "Data");
        }

        return serializer;
    }

    @Override
    public final String getType() {
        return "ns4:ClientInfoType";
    }
}
