/*
 * Estimates which of six modes would encode the text from a given position most compactly. It adds
 * a fractional per-character cost for each mode into a six-entry array indexed by the mode
 * constants. It then compares the rounded-up totals through countCosts, at the end of the input or
 * early once four characters have been read.
 */
package o;

import java.util.Arrays;

/**
 *
 * Selects the character mode that produces the smallest encoding.
 *
 */
public final class CharacterModeSelector
{
    static final int NONE  = 0;
    static final int SPACE = 5;
    static final int DIGIT = 4;
    static final int MIXED = 3;
    static final int LOWER = 2;
    static final int UPPER = 1;

    /**
     * Returns startMode unchanged when startPos is at or past the end. Otherwise the loop exits
     * only by return: the end of input always yields a mode, and earlier returns need a clear
     * winner.
     */
    static int selectMode(final CharSequence input, final int startPos, final int startMode)
    {
        if (startPos >= input.length()) {
            return startMode;
        }

        // use an assignment that tries to stay in same mode
        final float[] stats = new float[6];
        // With no current mode, NONE starts free and every other mode costs 1 (SPACE 1.25). With a
        // current mode, every entry is one higher and the current mode is zeroed.
        if (startMode == NONE)
        {
            stats[0] = 0; // NONE
            stats[1] = 1; // UPPER
            stats[2] = 1; // LOWER
            stats[3] = 1; // MIXED
            stats[4] = 1; // DIGIT
            stats[5] = 1.25f; // SPACE
        }
        else
        {
            stats[0] = 1;  // NONE
            stats[1] = 2;  // UPPER
            stats[2] = 2;  // LOWER
            stats[3] = 2;  // MIXED
            stats[4] = 2;  // DIGIT
            stats[5] = 2.25f; // SPACE
            stats[startMode] = 0;
        }

        // try encoding the data using all the different modes
        int curLength = 0;
        do
        {
            final int curPos = startPos + curLength;
            if (curPos == input.length())
            {
                // Worked example: "AB" from NONE totals NONE 2, UPPER 2.33→3, DIGIT 2.5→3, LOWER
                // 3.67→4, SPACE 3.25→4 and MIXED 7.67→8, so NONE is returned.
                final int[] compStats = new int[6];
                final byte[] leastNr = new byte[6];
                final int leastNonPadding = countCosts(stats, compStats, leastNr);

                int nrLeast = 0;
                // count how many modes have lowest common size
                for (int i = 0; i < 6; i++) {
                    nrLeast += leastNr[i];
                }
                // Ties favour NONE, which wins whenever its rounded total equals the minimum. The
                // other modes win only as the sole minimum, and any remaining tie falls back to
                // UPPER.
                if (compStats[NONE] == leastNonPadding) {
                    return NONE;
                }
                else if (nrLeast == 1 && leastNr[SPACE] > 0) {
                    return SPACE;
                }
                else if (nrLeast == 1 && leastNr[DIGIT] > 0) {
                    return DIGIT;
                }
                else if (nrLeast == 1 && leastNr[LOWER] > 0) {
                    return LOWER;
                }
                else if (nrLeast == 1 && leastNr[MIXED] > 0) {
                    return MIXED;
                }
                else {
                    return UPPER;
                }
            }

            final char c = input.charAt(curPos);

            curLength++;
            // Digits add half a unit to NONE without rounding, so two digits share one unit. Any
            // other character first rounds the total up, so 0.5 after one digit becomes 1 before a
            // letter adds 1.
            if (c >= '0' && c <= '9') {
                stats[NONE] += 0.5;
            }
            else if (c >= 128 && c <= 255) {
                stats[NONE] = (int)Math.ceil(stats[NONE]);
                stats[NONE] += 2;
            }
            else {
                stats[NONE] = (int)Math.ceil(stats[NONE]);
                stats[NONE]++;
            }

            if (isUpperPunctOrDigit(c)) {
                stats[UPPER] += 2f / 3;
            }
            else if (c >= 128 && c <= 255) {
                stats[UPPER] += 8f / 3;
            }
            else {
                stats[UPPER] += 4f / 3;
            }

            if (isLowerPunctOrDigit(c)) {
                stats[LOWER] += 2f / 3;
            }
            else if (c >= 128 && c <= 255) {
                stats[LOWER] += 8f / 3;
            }
            else {
                stats[LOWER] += 4f / 3;
            }

            if (isAllPunctOrUpperPunctOrDigit(c)) {
                stats[MIXED] += 2f / 3;
            }
            else if (c >= 128 && c <= 255) {
                stats[MIXED] += 13f / 3;
            }
            else {
                stats[MIXED] += 10f / 3;
            }

            // The DIGIT entry charges 3/4 for anything from space to '^', 17/4 for codes 128–255
            // and 13/4 for everything else.
            if (c >= ' ' && c <= '^') {
                stats[DIGIT] += 3f / 4;
            }
            else if (c >= 128 && c <= 255) {
                stats[DIGIT] += 17f / 4;
            }
            else {
                stats[DIGIT] += 13f / 4;
            }

            stats[SPACE]++;

            if (curLength >= 4)
            {
                final int[] compStats = new int[6];
                final byte[] leastNr = new byte[6];
                countCosts(stats, compStats, leastNr);

                int nrLeast = 0;
                // count how many modes have lowest common size
                for (int i = 0; i < 6; i++) {
                    nrLeast += leastNr[i];
                }
                // The early return of NONE needs it to be strictly cheaper than every other mode,
                // unlike the tie-friendly rule at the end of input.
                if ((compStats[NONE] < compStats[SPACE] &&
                     compStats[NONE] < compStats[UPPER] &&
                     compStats[NONE] < compStats[LOWER] &&
                     compStats[NONE] < compStats[MIXED] &&
                     compStats[NONE] < compStats[DIGIT])) {

                    return NONE;
                }

               // This branch is entered when SPACE is not cheaper than NONE and one of DIGIT,
               // UPPER, LOWER or MIXED shares the minimum; otherwise SPACE is returned. If nothing
               // inside returns, the loop reads the next character.
               if (compStats[SPACE] >= compStats[NONE] &&
                    !(leastNr[DIGIT] == 0 &&
                      leastNr[UPPER] == 0 &&
                      leastNr[LOWER] == 0 &&
                      leastNr[MIXED] == 0)) {

                    if (nrLeast == 1 && leastNr[DIGIT] > 0) {
                        return DIGIT;
                    }
                    else if (nrLeast == 1 && leastNr[LOWER] > 0) {
                        return LOWER;
                    }
                    else if (nrLeast == 1 && leastNr[MIXED] > 0) {
                        return MIXED;
                    }
                    // UPPER is chosen only with a margin of more than one unit over SPACE, NONE,
                    // DIGIT and LOWER; when it ties MIXED, the characters further ahead decide.
                    if (compStats[UPPER] + 1 < compStats[SPACE] &&
                        compStats[UPPER] + 1 < compStats[NONE] &&
                        compStats[UPPER] + 1 < compStats[DIGIT] &&
                        compStats[UPPER] + 1 < compStats[LOWER]) {
                        if (compStats[UPPER] < compStats[MIXED]) {
                            return UPPER;
                        }
                        else if (compStats[UPPER] == compStats[MIXED]) {
                            // look ahead through the following MIXED-mode symbols: a CR, '*' or '>'
                            // among them selects MIXED mode, UPPER mode otherwise
                            for (int i = startPos + curLength + 1; i < input.length(); i++) {
                                final char ch = input.charAt(i);
                                if (ch == 13 || ch == '*' || ch == '>') {
                                    return MIXED;
                                }
                                else if (!isAllPunctOrUpperPunctOrDigit(ch)) {
                                    break;
                                }
                            }
                            return UPPER;
                        }
                    }
                }
                else {
                    return SPACE;
                }
            }
        }
        while (true);
    }

    /**
     * Rounds each cost up into compCosts, marks leastNr with 1 at every index equal to the minimum
     * and 0 elsewhere, and returns that minimum. Costs starting 1.2, 2, 2.5 round to 2, 2, 3 and
     * mark 1, 1, 0.
     */
    private static int countCosts(final float[] costs, final int[] compCosts, final byte[] leastNr)
    {
        Arrays.fill(leastNr, (byte)0);
        int leastSoFar = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++)
        {
            compCosts[i] = (int)Math.ceil(costs[i]);
            if (leastSoFar > compCosts[i])
            {
                Arrays.fill(leastNr, (byte)0);
                leastSoFar = compCosts[i];
            }
            if (leastSoFar == compCosts[i]) {
                leastNr[i]++;
            }
        }
        return leastSoFar;
    }

    /**
     * Always throws, showing the code as four lowercase hex digits: 0x1f is padded to 001f. A char
     * never has more than four hex digits, so the substring is always valid.
     */
    static void illegalCharacter(final char c)
    {
        final String hexString = Integer.toHexString(c);
        final String hex = "0000".substring(0, 4 - hexString.length()) + hexString;
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + hex + ')');
    }

    private static boolean isLowerPunctOrDigit(final char ch) {
        return ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'a' && ch <= 'z';
    }

    private static boolean isUpperPunctOrDigit(final char ch)
    {
        return ch == ' ' || ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }

    private static boolean isAllPunctOrUpperPunctOrDigit(final char ch) {
        return ch == 13 || ch == '*' || ch == '>' || ch == ' ' ||
               ch >= '0' && ch <= '9' || ch >= 'A' && ch <= 'Z';
    }
}
