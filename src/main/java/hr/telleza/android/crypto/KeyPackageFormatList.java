/*
 * Writes each key package format name as its own KeyPackageFormat element in the DSKPP namespace,
 * keeping list order, inside an element that the caller has already opened.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyPackageFormatList implements XmlNode {

    private List<String> keyPackageFormats;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        for (String kpf : this.getKeyPackageFormats()) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "KeyPackageFormat").text(kpf).endTag(XmlNamespaces.DSKPP_NS, "KeyPackageFormat");
        }
        return serializer;
    }

    public final List<String> getKeyPackageFormats() {
        // The list is created on first access, so callers add to the returned live list and a list
        // that was never touched serializes to nothing.
        if (keyPackageFormats == null) {
            keyPackageFormats = new ArrayList<>();
        }
        return this.keyPackageFormats;
    }

}
