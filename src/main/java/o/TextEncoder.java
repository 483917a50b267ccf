package o;

public class TextEncoder implements EncodingStep {
    @Override // o.EncodingStep
    public void encode(EncoderState state) {
        StringBuilder sb = new StringBuilder();
        while (state.position < state.message.length() - state.endSkip) {
            char charAt = state.message.charAt(state.position);
            state.position++;
            int encodeChar = encodeChar(charAt, sb);
            int length = (sb.length() / 3) << 1;
            int length2 = state.codewords.length() + length;
            state.updateSymbolInfo(length2);
            int i = state.symbolInfo.dataCapacity - length2;
            if (state.position >= state.message.length() - state.endSkip) {
                StringBuilder sb2 = new StringBuilder();
                if (sb.length() % 3 == 2 && (i < 2 || i > 2)) {
                    encodeChar = reencodeLast(state, sb, sb2, encodeChar);
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && i != 1) || encodeChar > 3)) {
                    encodeChar = reencodeLast(state, sb, sb2, encodeChar);
                }
                break;
            } else if (sb.length() % 3 == 0) {
                int read = ModeSelector.lookAhead(state.message, state.position, minimumRun());
                if (read != minimumRun()) {
                    state.newEncoding = read;
                    break;
                }
            } else {
                continue;
            }
        }
        finish(state, sb);
    }

    // Drops the last encoded character and steps the input back by one.
    private int reencodeLast(EncoderState state, StringBuilder sb, StringBuilder sb2, int i) {
        int length = sb.length();
        sb.delete(length - i, length);
        state.position--;
        int encodeChar = encodeChar(state.message.charAt(state.position), sb2);
        state.symbolInfo = null;
        return encodeChar;
    }

    public int minimumRun() {
        return 1;
    }

    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - '3'));
        } else if (c >= 0 && c <= 31) {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        } else if (c >= '`' && c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else if (c < 128) {
            StringBuilder sb2 = new StringBuilder("Illegal character: ");
            sb2.append(c);
            throw new IllegalArgumentException(sb2.toString());
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        }
        return 1;
    }

    // Packs three values into two codewords.
    static void flushTriplet(EncoderState state, StringBuilder sb) {
        int value = (sb.charAt(0) * 1600) + (sb.charAt(1) * 40) + sb.charAt(2) + 1;
        char[] chars = {(char) (value / 256), (char) (value % 256)};
        state.codewords.append(new String(chars));
        sb.delete(0, 3);
    }

    void finish(EncoderState state, StringBuilder sb) {
        int length = sb.length() / 3;
        int length2 = sb.length() % 3;
        int used = state.codewords.length() + (length << 1);
        state.updateSymbolInfo(used);
        int i = state.symbolInfo.dataCapacity - used;
        if (length2 == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                flushTriplet(state, sb);
            }
            if (state.position < state.message.length() - state.endSkip) {
                state.codewords.append((char) 254);
            }
        } else if (i == 1 && length2 == 1) {
            while (sb.length() >= 3) {
                flushTriplet(state, sb);
            }
            if (state.position < state.message.length() - state.endSkip) {
                state.codewords.append((char) 254);
            }
            state.position--;
        } else if (length2 == 0) {
            while (sb.length() >= 3) {
                flushTriplet(state, sb);
            }
            if (i > 0 || state.position < state.message.length() - state.endSkip) {
                state.codewords.append((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        state.newEncoding = 0;
    }
}
