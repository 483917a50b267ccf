package app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonStreamReader {
    static final String STRING_CACHE_PREFIX = "\u0000" + CacheSettings.tag + "stringcache_";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
    private boolean bufferingEnabled = true;
    private ByteBuffer stringBuffer = ByteBuffer.allocate(1024);
    private long markPosition = -1;
    private long charCount = 0;
    private boolean initialized = false;
    private InputStream inputStream;
    private ReaderListener listener;
    private int pushbackPos;
    private byte[] pushbackBuffer;
    private byte[] readBuffer;
    private int readBufferPos;
    private int readBufferLen;
    private Context context;

    public JsonStreamReader(InputStream inputStream) {
        this(null, inputStream, (ReaderListener) null);
    }

    public JsonStreamReader(Context context, InputStream inputStream) {
        this(context, inputStream, (ReaderListener) null);
    }

    private JsonStreamReader(Context context, InputStream inputStream, ReaderListener listener) {
        this.inputStream = inputStream;
        this.listener = null;
        this.context = context;
        bufferingEnabled = true;
        pushbackPos = 1024;
        pushbackBuffer = new byte[1024];
        readBuffer = new byte[16384];
        readBufferPos = -1;
        readBufferLen = -1;
    }

    private Byte readByte() throws JsonReaderException {
        byte b;

        try {
            if (pushbackPos < 1024) {
                b = pushbackBuffer[pushbackPos++];
            } else {
                if (readBufferPos >= readBufferLen) {
                    readBufferLen = inputStream.read(readBuffer);
                    if (readBufferLen == -1) {
                        return null;
                    }
                    readBufferPos = 0;
                }
                b = readBuffer[readBufferPos++];
            }
        } catch (Exception e) {
            throw new JsonReaderException("Error while reading byte from stream", e);
        }

        return b;
    }

    private void unreadByte(byte b) throws JsonReaderException {
        if (pushbackPos <= 0) {
            throw new JsonReaderException("No more space in pushback buffer.");
        }
        pushbackBuffer[--pushbackPos] = b;
    }

    private void unread(byte[] buf) throws JsonReaderException {
        try {
            if ((pushbackPos - buf.length) < 0) {
                throw new JsonReaderException("No more space in pushback buffer.");
            }
            System.arraycopy(buf, 0, pushbackBuffer, (pushbackPos - buf.length), buf.length);
            pushbackPos -= buf.length;
        } catch (Exception e) {
            throw new JsonReaderException("Error while pushing back bytes to stream", e);
        }
    }

    public final void beginObject() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b == null || b != 0x7b) {
            throw new JsonReaderException("Error while reading JSON string value. Expecting {");
        }
    }

    public final void skipObjectBody() throws JsonReaderException {
        Byte b = null;

        // Bracket nesting depth
        int nestingDepth = 1;

        while (nestingDepth > 0) {
            // Whitespace skip
            do {
                b = readByte();
            } while (b != null && b <= 0x20);

            // End of file
            if (b == null) {
                return;
            } else {
                switch (b) {
                    case '{':
                        // Increment depth
                        nestingDepth++;
                        break;
                    case '}':
                        // Decrement depth
                        nestingDepth--;
                        break;
                    case '"':
                        // Skip over a quoted string
                        boolean insideEnclosure = true;

                        while (insideEnclosure) {
                            do {
                                b = readByte();
                            } while (b != null && b <= 0x20);

                            // End of file
                            if (b == null) {
                                return;
                            } else {
                                switch (b) {
                                    case '\\':
                                        do {
                                            b = readByte();

                                        } while (b != null && b <= 0x20);
                                        break;
                                    case '"':
                                        insideEnclosure = false;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    default:
                        break;
                }
            }
        }

        if (b != '}') {
            throw new JsonReaderException("Error while reading JSON string value. Expecting }");
        }
        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        // End of file
        if (b == null) {
            return;
        } else {
            if ((b != ',') && (b != ']') && (b != '}')) {
                throw new JsonReaderException("Error while reading JSON string value. Expecting ',', ']', or '}'");
            }
            if ((b == ']') || (b == '}')) {
                unreadByte(b);
            }
        }
    }

    public final Boolean readObjectEnd() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b == null) {
            throw new JsonReaderException("Error while looking for JSON array end tag. No data available");
        }

        unreadByte(b);
        if (b == 0x7d) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final void beginArray() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b == null || b != 0x5b) {
            throw new JsonReaderException("Error while reading JSON array value. Expecting [");
        }
    }

    public final Boolean isArrayEnd() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b == null) {
            throw new JsonReaderException("Error while looking for JSON array end tag. No data available");
        }

        unreadByte(b);
        if (b == 0x5d) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final void endArray() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b != 0x5d) {
            throw new JsonReaderException("Error while reading JSON array value. Expecting ]");
        }
        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        // End of file
        if (b == null) {
            return;
        } else {
            if ((b != ',') && (b != ']') && (b != '}')) {
                throw new JsonReaderException("Error while reading JSON string value. Expecting ',', ']', or '}'");
            }
            if ((b == ']') || (b == '}')) {
                unreadByte(b);
            }
        }
    }

    private String readQuotedString() throws JsonReaderException {
        Byte b;
        int unicodeFound = 0;
        int state = 0;
        final int FINITO = 3;

        do {
            b = readByte();
        } while (b != null && b <= 32);

        if (b == null || b != '"') {
            throw new JsonReaderException("Error while reading JSON string value. Expecting '\"' character but found: " + b);
        }

        StringValueBuilder out = new StringValueBuilder(context, bufferingEnabled);
        state = 1;

        do {
            // Read next char
            b = readByte();

            // Ensure not reached end of stream
            if (b == null) {
                throw new JsonReaderException("Error while reading JSON string value.");
            }

            switch (state) {
                case 1:
                    if (b < 0) {
                        if (!stringBuffer.hasRemaining()) {
                            ByteBuffer bigger = ByteBuffer.allocate(stringBuffer.capacity() * 2);
                            stringBuffer.flip();
                            bigger.put(stringBuffer);
                            stringBuffer = bigger;
                        }
                        stringBuffer.put(b);
                    } else {
                        if (stringBuffer.position() != 0) {
                            byte[] arr = new byte[stringBuffer.position()];
                            System.arraycopy(stringBuffer.array(), 0, arr, 0, stringBuffer.position());
                            String utfString = new String(arr);
                            out.append(utfString);
                            stringBuffer.clear();
                        }
                        if (b == '\\') {
                            state = 2;
                        } else {
                            if (b == '\"') {
                                state = FINITO;
                            } else {
                                out.append((char) b.byteValue());
                            }
                        }
                    }
                    break;
                case 2:
                    if (b == '\\') {
                        out.append("\\");
                    } else {
                        if (b == '\"') {
                            out.append("\"");
                        } else {
                            if (b == '/') {
                                out.append("/");
                            } else {
                                if (b == 'b') {
                                    out.append("\b");
                                } else if (b == 'f') {
                                    out.append("\f");
                                } else if (b == 'n') {
                                    out.append("\n");
                                } else if (b == 'r') {
                                    out.append("\r");
                                } else if (b == 't') {
                                    out.append("\t");
                                } else if (b == 'u') {
                                    // Decode the four hex digits into one character
                                    unicodeFound = 0;
                                    int code = 0;
                                    while (unicodeFound < 4) {
                                        b = readByte();
                                        if (b == null) {
                                            throw new JsonReaderException("Error while reading hex value within string constant.");
                                        }
                                        int digit = Character.digit((char) b.byteValue(), 16);
                                        if (digit < 0) {
                                            throw new JsonReaderException("Error while reading hex value within string constant.");
                                        }
                                        code = code * 16 + digit;
                                        unicodeFound++;
                                    }
                                    out.append((char) code);
                                }
                                // An unknown escape character is dropped
                            }
                        }
                    }

                    state = 1;
                    break;
                default:
                    break;
            }

        } while (state != FINITO);

        return out.toString();
    }

    private String readNumberString() throws JsonReaderException {
        Byte b;
        int state;

        // State definitions
        final int S_ERROR = -1;
        final int S_ZERO = 1;
        final int S_MINUS = 2;
        final int S_INT = 3;
        final int S_FRACTION = 4;
        final int S_E = 5;
        final int S_E_SIGN = 6;
        final int S_E_NUM = 7;

        StringBuilder bb = new StringBuilder();

        do {
            b = readByte();
        } while (b != null && b <= 32);

        if (b == null || (b != 0x2d && b != 0x30 && (b < 0x30 || b > 0x39))) {
            throw new JsonReaderException("Error while reading JSON string number. Expecting  '0' or '-', found: " + b);
        }

        // A leading '0', a leading '-' or a non-zero digit each start their own state
        if (b == 0x30) {
            state = S_ZERO;
        } else if (b == 0x2d) {
            state = S_MINUS;
        } else {
            state = S_INT;
        }
        bb.append(((char) b.byteValue()));

        while (true) {
            // Read next char
            b = readByte();
            // End of stream
            if (b == null) {
                break;
            }

            // Anything but a terminator token moves the state machine
            if (b != ',' && b != ')' && b != ']' && b != ',' && b != 0x09 && b != 0x0D && b != 0x0A && b != ' ' && b != '}' && b != ']') {
                switch (state) {
                    case S_ERROR:
                        throw new JsonReaderException("Error while reading JSON number value.");
                    case S_ZERO:
                        if (b == '.') {
                            bb.append(((char) b.byteValue()));
                            state = S_FRACTION;
                        } else if (b == 'e' || b == 'E') {
                            bb.append(((char) b.byteValue()));
                            state = S_E;
                        } else if (b == ',' || b == ']' || b == '}') {
                            unreadByte(b);
                            return bb.toString();
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    case S_MINUS:
                        if (b >= '0' && b <= '9') {
                            bb.append(((char) b.byteValue()));
                            state = S_INT;
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    case S_INT:
                        if (b >= '0' && b <= '9') {
                            bb.append(((char) b.byteValue()));
                            state = S_INT;
                        } else if (b == '.') {
                            bb.append(((char) b.byteValue()));
                            state = S_FRACTION;
                        } else if (b == 'e' || b == 'E') {
                            bb.append(((char) b.byteValue()));
                            state = S_E;
                        } else if (b == ',' || b == ']' || b == '}') {
                            unreadByte(b);
                            return bb.toString();
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    case S_FRACTION:
                        if (b >= '0' && b <= '9') {
                            bb.append(((char) b.byteValue()));
                            state = S_FRACTION;
                        } else if (b == 'e' || b == 'E') {
                            bb.append(((char) b.byteValue()));
                            state = S_E;
                        } else if (b == ',' || b == ']' || b == '}') {
                            unreadByte(b);
                            return bb.toString();
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    case S_E:
                        if (b >= '0' && b <= '9') {
                            bb.append(((char) b.byteValue()));
                            state = S_E_NUM;
                        } else if (b == '-' || b == '+') {
                            bb.append(((char) b.byteValue()));
                            state = S_E_SIGN;
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    case S_E_SIGN:
                        if (b >= '0' && b <= '9') {
                            bb.append(((char) b.byteValue()));
                            state = S_E_NUM;
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    case S_E_NUM:
                        if (b >= '0' && b <= '9') {
                            bb.append(((char) b.byteValue()));
                            state = S_E_NUM;
                        } else if (b == ',' || b == ']' || b == '}') {
                            unreadByte(b);
                            return bb.toString();
                        } else {
                            state = S_ERROR;
                        }
                        break;
                    default:
                        break;
                }
                continue;
            }

            // Terminator reached: the number must be complete
            if ((state != S_ZERO) && (state != S_INT) && (state != S_FRACTION || bb.charAt(bb.length() - 1) == '.') && (state != S_E_NUM)) {
                throw new JsonReaderException("Error while reading JSON number value.");
            }
            if ((b == '}' || b == ']' || b == ',')) {
                unreadByte(b);
            }

            return bb.toString();
        }
        throw new JsonReaderException("Error while reading JSON number value.");
    }

    public final Boolean readNull() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b == null) {
            throw new JsonReaderException("Reached end of stream source. Expecting 'n'.");
        } else {
            if (b != 110) {
                unreadByte(b);
                return Boolean.FALSE;
            }
            b = readByte();
            if (b == null) {
                throw new JsonReaderException("Reached end of stream source. Expecting 'u'.");
            } else {
                if (b != 117) {
                    unread(new byte[]{'n', b});
                    return Boolean.FALSE;
                }
                b = readByte();
                if (b == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                } else {
                    if (b != 108) {
                        unread(new byte[]{'n', 'u', b});
                        return Boolean.FALSE;
                    }
                    b = readByte();
                    if (b == null) {
                        throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                    } else {
                        if (b != 108) {
                            unread(new byte[]{'n', 'u', 'l', b});
                            return Boolean.FALSE;
                        }
                    }
                    unread("null".getBytes());
                    return Boolean.TRUE;
                }
            }
        }
    }

    private String skipNull() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);

        if (b == null) {
            throw new JsonReaderException("Reached end of stream source. Expecting 'n'.");
        } else {
            if (b != 110) {
                throw new JsonReaderException("Reached end of stream source. Expecting 'n'.");
            }
            b = readByte();
            if (b == null) {
                throw new JsonReaderException("Reached end of stream source. Expecting 'u'.");
            } else {
                if (b != 117) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'u', but recevied: " + ((char) b.byteValue()));
                }
                b = readByte();
                if (b == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                } else {
                    if (b != 108) {
                        throw new JsonReaderException("Reached end of stream source. Expecting 'l', but recevied: " + ((char) b.byteValue()));
                    }
                    b = readByte();
                    if (b == null) {
                        throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                    } else {
                        if (b != 108) {
                            throw new JsonReaderException("Reached end of stream source. Expecting 'l', but recevied: " + ((char) b.byteValue()));
                        }
                    }
                    return "null";
                }
            }
        }
    }

    public final String readName() throws JsonReaderException {
        Byte b;
        String s = readQuotedString();
        do {
            b = readByte();
        } while (b != null && b <= 0x20);
        if (b != 0x3a) {
            throw new JsonReaderException("Expected ':' character, but found: '" + b + "'");
        }
        return s;
    }

    private boolean isNextQuote() throws JsonReaderException {
        Byte b;

        do {
            b = readByte();
        } while (b != null && b <= 0x20);
        // Whitespace skip
        if (b != null) {
            unreadByte(b);

            if (b == '"') {
                return true;
            }

        }
        return false;
    }

    public final Boolean nextNameEquals(String expectedKey) throws JsonReaderException {

        if (!isNextQuote()) {
            return Boolean.FALSE;
        }

        String readKey = readName();
        if (readKey == null) {
            throw new JsonReaderException("Error while reading next rexpected key: '" + expectedKey + "'");
        }
        // Push back the key so it can be read again
        unread((new String("\"" + readKey + "\":")).getBytes());

        // Drop everything from the first '-'
        if (readKey.indexOf(45) != -1) {
            readKey = readKey.substring(0, readKey.indexOf(45));
        }

        if (expectedKey.startsWith("*")) {
            if (expectedKey.length() <= 1) {
                throw new JsonReaderException("Invalid expected key: A marking character must follow wildcard.");
            }
            char marker = expectedKey.charAt(1);
            if (readKey.indexOf(marker) == -1) {
                return Boolean.FALSE;
            }

            readKey = readKey.substring(readKey.indexOf(marker) + 1);
            expectedKey = expectedKey.substring(2);

        }

        if (readKey.equals(expectedKey))

        {
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }

    public final String readKey(String expectedKey) throws JsonReaderException {

        String readKey = readQuotedString();
        Byte token;
        do {
            token = readByte();
        } while (token != null && token <= 0x20);
        if (token != 0x3a) {
            throw new JsonReaderException("Expected ':' character, but found: '" + token + "'");
        }

        if (expectedKey.startsWith("*")) {
            if (expectedKey.length() <= 1) {
                throw new JsonReaderException("Invalid expected key: A marking character must follow wildcard.");
            }
            char marker = expectedKey.charAt(1);
            if (readKey.indexOf(marker) == -1) {
                return null;
            }
            // Test name
            if (!(expectedKey.substring(2).equals(readKey.substring(readKey.indexOf(marker) + 1)))) {
                throw new JsonReaderException("Expected key '" + (expectedKey.substring(2)) + "', but found key: '" + readKey.substring(readKey.indexOf(marker) + 1) + "'");
            }

        } else {
            if (!(expectedKey.equals(readKey))) {
                throw new JsonReaderException("Expected key '" + (expectedKey) + "', but found key: '" + readKey + "'");
            }
        }
        return readKey;
    }

    public final Object readList(final Class s) throws JsonReaderException {
        AbstractCollection<Object> l = new ArrayList<Object>();

        beginArray();
        while (!isArrayEnd()) {
            l.add(readValue(s));
        }
        endArray();

        return l;
    }

    public final Object readValue(final Class s) throws JsonReaderException {
        Object obj = null;
        Byte token;

        if (readNull()) {
            skipNull();
            obj = null;
        } else if (s.equals(String.class)) {
            obj = readQuotedString();
        } else if (s.equals(BigDecimal.class)) {
            obj = new BigDecimal(readQuotedString());
        } else if (s.equals(Long.class)) {
            obj = Long.valueOf(readNumberString());
        } else if (s.equals(Integer.class)) {
            obj = Integer.valueOf(readNumberString());
        } else if (s.equals(Double.class)) {
            obj = Double.valueOf(readQuotedString());
        } else if (s.equals(Float.class)) {
            obj = Float.valueOf(readQuotedString());
        } else if (s.equals(Byte.class)) {
            obj = new Byte((byte) Integer.parseInt(readQuotedString(), 16));
        } else if (s.equals(Calendar.class)) {
            obj = Calendar.getInstance();
            try {
                String preDate = readQuotedString();
                String[] preDateArray = preDate.split(" ");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT" + preDateArray[2]));

                Date d = dateFormat.parse(preDate);
                ((Calendar) obj).setTimeInMillis(d.getTime());
                ((Calendar) obj).setTimeZone(TimeZone.getTimeZone("GMT" + preDateArray[2]));
            } catch (ParseException e) {
                throw new JsonReaderException("Error while parsing date value. Error: " + e.getMessage());
            }
        } else if (s.equals(Character.class)) {
            String token2 = readQuotedString();
            if (token2 == null) {
                throw new JsonReaderException("Invalid content received for the char type");
            }
            if (token2.length() != 1) {
                throw new JsonReaderException("Invalid content size received for the char type");
            }
            obj = token2.charAt(0);
        } else if (s.equals(Byte.class)) {
            String token2 = readQuotedString();
            if (token2 == null) {
                throw new JsonReaderException("Invalid content received for the byte type");
            }
            if (token2.length() != 1) {
                throw new JsonReaderException("Invalid content size received for the byte type");
            }
            obj = Byte.parseByte("" + token2.charAt(0));
        } else if (s.equals(Boolean.class)) {
            do {
                token = readByte();
            } while (token != null && token <= 0x20);
            if (token == null) {
                throw new JsonReaderException("Reached end of stream source. Expecting 't' or 'f'.");
            } else if (token != 116 && token != 102) {
                throw new JsonReaderException("Reached end of stream source. Expecting 't' or 'f'.");
            }
            String token2;
            if (token == 116) {
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'r'.");
                } else if (token != 114) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'r', but recevied: " + ((char) token.byteValue()));
                }
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'u'.");
                } else if (token != 117) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'u', but recevied: " + ((char) token.byteValue()));
                }
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'e'.");
                } else if (token != 101) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'e', but recevied: " + ((char) token.byteValue()));
                }
                token2 = "true";
            } else {
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'a'.");
                } else if (token != 97) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'a', but recevied: " + ((char) token.byteValue()));
                }
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'l'.");
                } else if (token != 108) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'l', but recevied: " + ((char) token.byteValue()));
                }
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 's'.");
                } else if (token != 115) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 's', but recevied: " + ((char) token.byteValue()));
                }
                token = readByte();
                if (token == null) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'e'.");
                } else if (token != 101) {
                    throw new JsonReaderException("Reached end of stream source. Expecting 'e', but recevied: " + ((char) token.byteValue()));
                }
                token2 = "false";
            }
            if (token2.equals("false") || token2.equals("true")) {
                obj = Boolean.parseBoolean(token2);
            } else {
                throw new JsonReaderException("Invalid content received for the bool type");
            }
        } else {
            throw new JsonReaderException("Unsupported type: " + s);
        }

        do {
            token = readByte();
        } while (token != null && token <= 0x20);
        if (token != 0x2c && token != 0x7d && token != 0x5d) {
            throw new JsonReaderException("Expected ',', ']' or '}' character, but found: '" + token + "'");
        }
        if ((token == 0x7d) || (token == 0x5d)) {
            unreadByte(token);
        }

        return obj;
    }

    public final String readStringValue() throws JsonReaderException {
        String readValue = readQuotedString();
        Byte token;

        do {
            token = readByte();
        } while (token != null && token <= 0x20);
        if ((token != 0x2c) && (token != 0x7d) && (token != 0x5d)) {

            throw new JsonReaderException("Expected ',', ']' or '}' character, but found: '" + token + "'");
        }
        if ((token == 0x7d) || (token == 0x5d)) {
            unreadByte(token);
        }

        return readValue;
    }

    public final String readNumberValue() throws JsonReaderException {
        String readValue = readNumberString();

        Byte token;
        do {
            token = readByte();
        } while (token != null && token <= 0x20);
        if ((token != 0x2c) && (token != 0x7d) && (token != 0x5d)) {
            throw new JsonReaderException("Expected ',', ']' or '}' character, but found: '" + token + "'");
        }
        if ((token == 0x7d) || (token == 0x5d)) {
            unreadByte(token);
        }

        return readValue;
    }

    public final String readNullString() throws JsonReaderException {
        String readValue = skipNull();

        Byte token;
        do {
            token = readByte();
        } while (token != null && token <= 0x20);
        if ((token != 0x2c) && (token != 0x7d) && (token != 0x5d)) {
            throw new JsonReaderException("Expected ',', ']' or '}' character, but found: '" + token + "'");
        }
        if ((token == 0x7d) || (token == 0x5d)) {
            unreadByte(token);
        }

        return readValue;
    }

    public final void close() throws JsonReaderException {
        try {
            // Close the JSON InputStream if exists
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
        } catch (IOException ioe) {
            throw new JsonReaderException("Error while closing output stream.", ioe);
        }
    }

    public static boolean isCachePath(String value) {
        return (value != null) && (value.startsWith(STRING_CACHE_PREFIX));
    }

    public static File toCacheFile(String value) {
        return value != null ? new File(value.substring(STRING_CACHE_PREFIX.length())) : null;
    }
}
