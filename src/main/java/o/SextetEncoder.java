/*
 * Encodes characters from space to '^' as 6-bit values and packs each group of four into three
 * bytes appended to state.codewords. After each full group it looks ahead and stops if lookAhead
 * over 4 positions does not return 4. It then appends value 31 and places the short final group
 * according to the symbol's remaining data capacity, possibly stepping position back. newEncoding
 * ends as 0 on every normal exit.
 */
package o;

public final class SextetEncoder implements EncodingStep {
    @Override // o.EncodingStep
    public final void encode(EncoderState state) {
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (state.position >= state.message.length() - state.endSkip) {
                break;
            }
            char charAt = state.message.charAt(state.position);
            // Space to '?' (32..63) already fit in 6 bits; '@' to '^' map to 0..30, for example
            // 'A' (65) becomes 1.
            if (charAt >= ' ' && charAt <= '?') {
                sb.append((char) charAt);
            } else if (charAt >= '@' && charAt <= '^') {
                sb.append((char) (charAt - '@'));
            } else {
                ModeSelector.illegalCharacter(charAt);
            }
            state.position++;
            if (sb.length() >= 4) {
                state.codewords.append(packSextets(sb));
                sb.delete(0, 4);
                // Staying in this mode requires the next 4 characters to suit it; otherwise the
                // step ends after a complete group.
                if (ModeSelector.lookAhead(state.message, state.position, 4) != 4) {
                    state.newEncoding = 0;
                    break;
                }
            }
        }
        sb.append('\u001f');
        try {
            int length = sb.length();
            if (length == 0) {
                return;
            }
            if (length == 1) {
                state.updateSymbolInfo(state.codewords.length());
                int i = state.symbolInfo.dataCapacity;
                int length2 = state.codewords.length();
                // A lone value, with no input left and at most 2 free data codewords, writes
                // nothing more.
                if ((state.message.length() - state.endSkip) - state.position == 0 && i - length2 <= 2) {
                    return;
                }
            }
            if (length <= 4) {
                int i2 = length - 1;
                String packSextets = packSextets(sb);
                // Set when input is exhausted and at most 2 values are pending; then the pending
                // characters can be handed back instead of packed.
                boolean endOfSymbol = state.position >= state.message.length() - state.endSkip && i2 <= 2;
                if (i2 <= 2) {
                    state.updateSymbolInfo(state.codewords.length() + i2);
                    // With at least 3 codewords still free, the partial group is packed and the
                    // step ends.
                    if (state.symbolInfo.dataCapacity - state.codewords.length() >= 3) {
                        state.updateSymbolInfo(state.codewords.length() + packSextets.length());
                        state.codewords.append(packSextets);
                        return;
                    }
                }
                if (endOfSymbol) {
                    state.symbolInfo = null;
                    // Resets symbolInfo and rewinds position by the pending count so the next step
                    // re-reads those characters.
                    state.position -= i2;
                    return;
                }
                state.codewords.append(packSextets);
                return;
            }
            throw new IllegalStateException("Count must not exceed 4");
        } finally {
            state.newEncoding = 0;
        }
    }

    // Packs up to four 6-bit values into up to three bytes.
    private static String packSextets(CharSequence charSequence) {
        int length = charSequence.length();
        if (length != 0) {
            // Example: values 1, 2, 3, 4 give (1<<18)+(2<<12)+(3<<6)+4 = 270532, which splits into
            // bytes 4, 32, 196.
            int charAt = charSequence.charAt(0) << 18;
            int charAt2 = charAt + ((length >= 2 ? charSequence.charAt(1) : (char) 0) << '\f');
            int charAt3 = charAt2 + ((length >= 3 ? charSequence.charAt(2) : (char) 0) << 6);
            int charAt4 = charAt3 + (length >= 4 ? charSequence.charAt(3) : (char) 0);
            char[] chars = {(char) ((charAt4 >> 16) & 255), (char) ((charAt4 >> 8) & 255), (char) (charAt4 & 255)};
            StringBuilder sb = new StringBuilder(3);
            sb.append(chars[0]);
            // Output length is min(count, 3): one value gives one byte, two give two, and three or
            // four give three.
            if (length >= 2) {
                sb.append(chars[1]);
            }
            if (length >= 3) {
                sb.append(chars[2]);
            }
            return sb.toString();
        }
        throw new IllegalStateException("StringBuilder must not be empty");
    }
}
