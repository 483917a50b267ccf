/*
 * Builds the client's hello message and processes the server's final message in a key provisioning
 * exchange. createHelloMessage serializes an envelope built from the given security parameters and
 * keeps the resulting text in lastMessage. buildProcessResponse later parses the server document.
 * It hands the encryptor that stored hello, together with the password, the key length policy, the
 * parsed configuration and its key package. So createHelloMessage or setLastMessage has to run
 * first, or the key parameters carry a null hello. Both methods return null when XML parsing or
 * serialization fails, instead of throwing.
 */
package hr.telleza.android.crypto;

import static internal.Checks.isNull;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.crypto.Cipher;

import common.SecretChars;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public final class DskppMessageProcessor {

    private EnvelopeBuilder messageEncoder;
    private Encryptor responseBuilder;
    /**
     * Holds the serialized hello shared between the two methods. createHelloMessage overwrites it
     * on each successful call, so a response is always paired with the most recent hello.
     */
    private SecretChars lastMessage;

    public void setLastMessage(SecretChars lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * The checks run in order and throw IllegalArgumentException for the first null they meet. A
     * request with both clientId and password null therefore reports only the missing clientId.
     */
    public EncryptedKeyGroup buildProcessResponse(
            ProcessKeyProvServerRequest command
    ) {

        if (isNull(command)) {
            throw new IllegalArgumentException("ProcessKeyProvServerRequest is null!");
        } else if (isNull(command.getClientId())) {
            throw new IllegalArgumentException("ClientId is null!");
        } else if (isNull(command.getPassword())) {
            throw new IllegalArgumentException("Password is null!");
        } else if (isNull(command.getKeyLengthPolicy())) {
            throw new IllegalArgumentException("AuthAlgorithmsKeyLength is null!");
        }

        ServerFinished config;
        KeyParameters arguments;

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // Namespace awareness makes the parser report each element's namespace URI separately
            // from its local name.
            factory.setNamespaceAware(true);

            XmlPullParser xpp = factory.newPullParser();
            String doc = command.getRequestDocument().toString();
            xpp.setInput(new StringReader(doc));

            // The parser is handed over positioned at the document start; ServerFinished consumes
            // events from there.
            config = new ServerFinished().parseServerFinished(xpp);

            arguments = new KeyParameters();
            arguments.setPassword(command.getPassword());
            // This is the exact hello text sent earlier, so the encryptor works from the same
            // bytes the server saw.
            arguments.setClientHello(lastMessage);
            arguments.setKind(command.getKeyLengthPolicy());
            arguments.setConfig(config);
            arguments.setKeyPackage(SecretChars.fromString(config.getKeyPackage().getText()));

            return responseBuilder.encrypt(arguments);

        } catch (XmlPullParserException e) {
            // Only XmlPullParserException is turned into null; runtime exceptions from parsing or
            // encryption still propagate to the caller.
            return null;
        }
    }

    public MessagePair createHelloMessage(SecurityParameters parameters) {
        if (isNull(parameters)) {
            throw new IllegalArgumentException("Create dskpp hello message request is null!");
        } else if (isNull(parameters.getMacDigest())) {
            throw new IllegalArgumentException("Authentication mac algorithm is null!");
        } else if (isNull(parameters.getCipher())) {
            throw new IllegalArgumentException("Encryption algorithm is null!");
        } else if (isNull(parameters.getDigest())) {
            throw new IllegalArgumentException("Mac algorithm is null!");
        } else if (isNull(parameters.getClientId())) {
            throw new IllegalArgumentException("Client id is null!");
        } else if (isNull(parameters.getPassword())) {
            throw new IllegalArgumentException("Password is null!");
        } else if (isNull(parameters.getServerUrl())) {
            throw new IllegalArgumentException("Server url is null!");
        }

        // Any exception from envelope building is outside the try block and reaches the caller
        // unchanged.
        VersionedElement element = messageEncoder.buildEnvelope(parameters);

        try {
            // The factory class is chosen from the system property the XmlPull API names; the null
            // second argument leaves class loading to the library's default.
            XmlSerializer ser = XmlPullParserFactory.newInstance(
                    System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null
            ).newSerializer();

            StringWriter writer = new StringWriter();
            ser.setOutput(writer);

            element.serialize(ser);

            SecretChars msg = SecretChars.fromString(writer.toString());

            // Stored only after serialization succeeded, so a failed attempt leaves the previous
            // hello in place.
            lastMessage = msg;

            // The constructor takes the message first, so the envelope builder's separator becomes
            // the pair's encoded part.
            return new MessagePair(msg, messageEncoder.getSeparator());

        } catch (XmlPullParserException | IOException e) {
            return null;
        }

    }

    public DskppMessageProcessor(Cipher cipher, int envelopeVersion) {
        // the int argument is not used; the builder always gets 245
        messageEncoder = new EnvelopeBuilder(cipher, 245);
        responseBuilder = new Encryptor();
    }

    /**
     * Uses the envelope builder's no-argument form; the other constructor passes a cipher.
     */
    public DskppMessageProcessor() {
        messageEncoder = new EnvelopeBuilder();
        responseBuilder = new Encryptor();
    }


    /**
     * Immutable pair returned by createHelloMessage: the serialized hello and the separator value
     * from the envelope builder.
     */
    public static final class MessagePair {

        private SecretChars encoded;
        private SecretChars message;

        MessagePair(SecretChars message, SecretChars encoded) {
            this.message = message;
            this.encoded = encoded;
        }

        public SecretChars getEncoded() {
            return encoded;
        }

        public SecretChars getMessage() {
            return message;
        }
    }
}
