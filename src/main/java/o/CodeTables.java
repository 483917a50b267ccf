/*
 * Builds static lookup tables for five named modes and searches over EncodingState candidates.
 * MODE_CHAR_VALUES gives, for each mode and character code, the value that character takes in that
 * mode. TRANSITION_TABLE holds one entry per row and column pair, with -1 wherever no entry is
 * set. expand grows each state into several successors for one position, then prune drops
 * dominated candidates so the set stays small.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CodeTables
{
    static final String[] MODE_NAMES;
    static final int[][] MODE_CHAR_VALUES;
    static final int[][] NO_ROWS;
    static final int[][] TRANSITION_TABLE;
    final byte[] data;
    
    public CodeTables(final byte[] data) {
        this.data = data;
    }
    
    static {
        MODE_NAMES = new String[] { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };
        NO_ROWS = new int[0][0];
        // Rows follow MODE_NAMES order, columns are character codes 0 to 255, and cells left unset
        // stay 0.
        MODE_CHAR_VALUES = (int[][]) Array.newInstance(int.class, new int[] { 5, 256 });
        CodeTables.MODE_CHAR_VALUES[0][32] = 1;
        for (int i = 65; i <= 90; ++i) {
            // Space takes 1 and letters start at 2, e.g. 'A' (65) gives 65 - 65 + 2 = 2 and 'Z'
            // gives 27.
            CodeTables.MODE_CHAR_VALUES[0][i] = i - 65 + 2;
        }
        CodeTables.MODE_CHAR_VALUES[1][32] = 1;
        for (int j = 97; j <= 122; ++j) {
            CodeTables.MODE_CHAR_VALUES[1][j] = j - 97 + 2;
        }
        CodeTables.MODE_CHAR_VALUES[2][32] = 1;
        for (int k = 48; k <= 57; ++k) {
            CodeTables.MODE_CHAR_VALUES[2][k] = k - 48 + 2;
        }
        // Comma and period follow the digits, which run from 2 for '0' to 11 for '9'.
        CodeTables.MODE_CHAR_VALUES[2][44] = 12;
        CodeTables.MODE_CHAR_VALUES[2][46] = 13;
        final int[] mixedChars = { 0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127 };
        for (int l = 0; l < 28; ++l) {
            final int[] array = CodeTables.MODE_CHAR_VALUES[3];
            final int n = mixedChars[l];
            array[n] = l;
        }
        final int[] punctChars = { 0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125 };
        for (int n2 = 0; n2 < 31; ++n2) {
            final int n3 = punctChars[n2];
            // Zero entries are skipped, so their indices belong to no character.
            if (n3 > 0) {
                CodeTables.MODE_CHAR_VALUES[4][n3] = n2;
            }
        }
        TRANSITION_TABLE = (int[][]) Array.newInstance(int.class, new int[] { 6, 6 });
        for (final int[] array2 : CodeTables.TRANSITION_TABLE) {
            Arrays.fill(array2, -1);
        }
        CodeTables.TRANSITION_TABLE[0][4] = 0;
        CodeTables.TRANSITION_TABLE[1][4] = 0;
        CodeTables.TRANSITION_TABLE[1][0] = 28;
        CodeTables.TRANSITION_TABLE[3][4] = 0;
        CodeTables.TRANSITION_TABLE[2][4] = 0;
        CodeTables.TRANSITION_TABLE[2][0] = 15;
    }
    
    static Collection<EncodingState> expand(final Iterable<EncodingState> iterable, final int i, final int j) {
        final Collection<EncodingState> prune = new LinkedList<EncodingState>();
        for (final EncodingState state : iterable) {
            final EncodingState ended = state.endAt(i);
            // Each state yields a mode 4 successor after ending at i. The shifted variant is added
            // only when the state is not already in mode 4.
            prune.add(ended.append(4, j));
            if (state.mode != 4) {
                prune.add(ended.appendShifted(4, j));
            }
            if (j == 3 || j == 4) {
                // For j of 3 or 4 this appends 16 - j, i.e. 13 or 12, then 1, both in mode 2.
                prune.add(ended.append(2, 16 - j).append(2, 1));
            }
            if (state.pendingCount <= 0) {
                continue;
            }
            // Only states with pending entries also extend the unended state by positions i and i
            // + 1.
            prune.add(state.appendAt(i).appendAt(i + 1));
        }
        return prune(prune);
    }
    
    // Keeps only the states that no other state dominates.
    static Collection<EncodingState> prune(final Iterable<EncodingState> iterable) {
        final List<EncodingState> list = new LinkedList<EncodingState>();
    candidates:
        for (final EncodingState state : iterable) {
            final Iterator<EncodingState> iterator = list.iterator();
            while (iterator.hasNext()) {
                final EncodingState kept = iterator.next();
                // This check comes first, so when two states dominate each other the earlier one
                // stays.
                if (kept.dominates(state)) {
                    continue candidates;
                }
                if (state.dominates(kept)) {
                    iterator.remove();
                }
            }
            list.add(state);
        }
        return list;
    }
}
