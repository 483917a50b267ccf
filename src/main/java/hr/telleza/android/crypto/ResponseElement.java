package hr.telleza.android.crypto;

import common.ResponseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Base response element that parses the Status, Version and SessionID attributes and rejects every
 * status other than success and continue. Serialization is not supported.
 */
public abstract class ResponseElement implements XmlNode {
    private ResultCode status;

    /**
     * @throws ResponseException The response status is neither success nor continue.
     */
    @Override
    public XmlNode parse(XmlPullParser parser) throws ResponseException {
        return parseResponse(parser);
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.operation();
        return null;
    }

    /**
     * Returns this so the parsed element can be used directly. Only the Status attribute affects
     * the result.
     */
    public ResponseElement parseResponse(XmlPullParser parser) throws ResponseException {
        status = ResultCode.fromLabel(parser.getAttributeValue(null, "Status"));

        // Statuses are compared by label. Anything other than success or continue becomes
        // ResponseException code 28 carrying that label.
        if (!(ResultCode.SUCCESS.getLabel().equals(status.getLabel()) || ResultCode.CONTINUE.getLabel().equals(status.getLabel()))) {
            throw new ResponseException(28, status.getLabel());
        }

        // These values are read but not kept, and reading them does not move the parser.
        parser.getAttributeValue(null, "Version");
        parser.getAttributeValue(null, "SessionID");

        return this;
    }
}
