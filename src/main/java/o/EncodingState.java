/*
 * Holds an immutable step in a mode-switching encoder search: the current mode, a chain of emitted
 * tokens, the running bit cost and the length of a pending binary byte run. transition,
 * transitionWithCost and advance each return a new state one step further. flush folds the pending
 * bytes into a BinaryShiftToken. isBetterThan compares two states' costs so a caller can keep the
 * cheaper one.
 */
package o;

final class EncodingState {
    static final EncodingState INITIAL = new EncodingState(Token.EMPTY, 0, 0, 0);
    final int bits;
    final int bytes;
    final Token node;
    final int mode;

    private EncodingState(Token token, int i, int i2, int i3) {
        this.node = token;
        this.mode = i;
        this.bytes = i2;
        this.bits = i3;
    }

    /**
     * Table entries pack a code in their low 16 bits and its bit length in their high 16. A change
     * of mode first appends a latch token and adds its length to the cost. The character is then
     * appended with 4 bits in mode 2 and 5 bits otherwise, and the pending byte count resets to 0.
     */
    final EncodingState transition(int i, int i2) {
        int i3;
        int i4 = this.bits;
        Token token = this.node;
        int i5 = this.mode;
        if (i != i5) {
            int i6 = ModeTables.LATCH_TABLE[i5][i];
            int i7 = i6 >> 16;
            SimpleToken latched = new SimpleToken(token, i6 & 65535, i7);
            i4 += i7;
            token = latched;
        }
        if (i == 2) {
            i3 = 4;
        } else {
            i3 = 5;
        }
        SimpleToken appended = new SimpleToken(token, i2, i3);
        int i8 = i4 + i3;
        return new EncodingState(appended, i, 0, i8);
    }

    /**
     * Keeps the current mode: appends a shift code that takes 4 or 5 bits depending on the current
     * mode, then a 5-bit character, and adds both widths to the cost.
     */
    final EncodingState transitionWithCost(int i, int i2) {
        Token token = this.node;
        int i3 = this.mode;
        int i4 = 4;
        if (i3 != 2) {
            i4 = 5;
        }
        int i5 = ModeTables.SHIFT_TABLE[i3][i];
        SimpleToken shifted = new SimpleToken(token, i5, i4);
        SimpleToken appended = new SimpleToken(shifted, i2, 5);
        int i6 = i4 + 5 + this.bits;
        return new EncodingState(appended, i3, 0, i6);
    }

    /**
     * Modes 4 and 2 first latch back to mode 0. The first byte of a run, and the byte after 31,
     * cost 18 bits, the byte after 62 costs 9, and every other byte costs 8. When 2078 bytes are
     * pending, the run is flushed with i + 1 as its end index.
     */
    final EncodingState advance(int i) {
        int i2;
        Token token = this.node;
        int i3 = this.mode;
        int i4 = this.bits;
        if (i3 == 4 || i3 == 2) {
            int i5 = ModeTables.LATCH_TABLE[i3][0];
            int i6 = i5 >> 16;
            token = new SimpleToken(token, i5 & 65535, i6);
            i3 = 0;
            i4 += i6;
        }
        int i7 = this.bytes;
        if (i7 == 0 || i7 == 31) {
            i2 = 18;
        } else if (i7 == 62) {
            i2 = 9;
        } else {
            i2 = 8;
        }
        EncodingState state = new EncodingState(token, i3, i7 + 1, i2 + i4);
        if (state.bytes == 2078) {
            return state.flush(i + 1);
        }
        return state;
    }

    /**
     * i is the index just past the run, so the shift token starts at i - bytes; for example, 5
     * pending bytes ending before index 12 start at 7.
     */
    final EncodingState flush(int i) {
        int i2 = this.bytes;
        if (i2 == 0) {
            return this;
        }
        BinaryShiftToken shiftToken = new BinaryShiftToken(this.node, i - i2, i2);
        int i3 = this.mode;
        return new EncodingState(shiftToken, i3, 0, this.bits);
    }

    /**
     * Charges this state the cost of latching into other's mode. It adds 10 more bits when other
     * has a pending byte run and this state has none or a longer one. Ties count as better.
     */
    final boolean isBetterThan(EncodingState other) {
        int i = this.bits + (ModeTables.LATCH_TABLE[this.mode][other.mode] >> 16);
        int i2 = other.bytes;
        if (i2 > 0) {
            int i3 = this.bytes;
            if (i3 == 0 || i3 > i2) {
                i += 10;
            }
        }
        if (i <= other.bits) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.bytes));
    }
}
