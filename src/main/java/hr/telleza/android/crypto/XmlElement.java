/*
 * Wraps a typed value as an XML node. parse makes a fresh valueType instance through its
 * no-argument constructor. It then either delegates parsing to that instance when it is an
 * XmlNode, or reads the next text event when it is a String. serialize either delegates to a
 * nested node or writes the value's toString as text, so it needs a non-null value.
 */
package hr.telleza.android.crypto;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class XmlElement <T> implements XmlNode {
    private Class<T> valueType;
    private T value;

    public XmlElement(QName name, Class<T> valueType, T value) {
        this(name, valueType, Unspecified.class, value);
    }

    private XmlElement(QName name, Class<T> valueType, Class<?> unusedType, T value) {
        // A null value is allowed here; only the name and value type are required.
        if (valueType == null || name == null) {
            throw new IllegalArgumentException();
        }

        this.valueType = valueType;
        this.value = value;
    }

    @Override
    public XmlNode parse(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            // Any reflection or parsing failure, including a type without a public no-argument
            // constructor, is rethrown as IllegalStateException by the catch below.
            value = valueType.newInstance();

            if (value instanceof XmlNode) {
                ((XmlNode) value).parse(parser);
                return this;
            }

            if (value instanceof String) {

                // When the current event is not TEXT, the parser advances one event. If that event
                // is not TEXT either, the value keeps the freshly constructed instance.
                if (eventType != XmlPullParser.TEXT
                        && (parser.next() != XmlPullParser.TEXT)) {
                    return this;
                }

                value = (T) parser.getText();
            }

            return this;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws IOException {

        if (value instanceof XmlNode) {
            ((XmlNode) value).serialize(serializer);
        } else {
            serializer.text(value.toString());
        }

        return serializer;
    }

    public T getValue() {
        return value;
    }

    public static final class Unspecified {
    }

}
