/*
 * Writes a list of algorithm names as consecutive Algorithm elements in the DSKPP namespace, one
 * per entry and in list order, inside an element that the caller has already opened.
 */
package hr.telleza.android.crypto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * <p>Java class for AlgorithmList complex type.
 */
public final class AlgorithmList implements XmlNode {

    private List<String> algorithms;

    @Override
    public final XmlNode parse(XmlPullParser parser) {
        Unsupported.operation();
        return null;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        // The loop goes through getAlgorithms rather than the field, so a list that was never
        // filled serializes to nothing instead of failing on null.
        for (String algo : this.getAlgorithms()) {
            serializer.startTag(XmlNamespaces.DSKPP_NS, "Algorithm").text(algo).endTag(XmlNamespaces.DSKPP_NS, "Algorithm");
        }

        return serializer;
    }

    /**
     * Gets the value of the algorithms property.
     */
    public final List<String> getAlgorithms() {
        // The list is created on first access, and callers add names to the returned live list.
        if (algorithms == null) {
            algorithms = new ArrayList<>();
        }
        return this.algorithms;
    }

}
