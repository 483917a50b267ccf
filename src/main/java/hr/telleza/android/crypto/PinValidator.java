/*
 * Checks a PIN char array against a PinConstraint. Length limits are enforced first by throwing,
 * and then each pattern rule whose flag is set is combined into one boolean, so a rule whose flag
 * is off never affects the result.
 */
package hr.telleza.android.crypto;

import java.util.HashSet;
import java.util.Set;

import common.PinConstraint;

public final class PinValidator {

    /**
     * Returns true only when no enabled deny rule matches and, if requireThreeDistinct is set,
     * three distinct chars exist. Both length bounds are inclusive: a PIN exactly minLength or
     * maxLength long passes. A null constraint fails at the first field read.
     */
    public final boolean validate(char[] pin, PinConstraint constraint) {
        if (pin == null)
            throw new NullPointerException("pin cannot be null");
        if (pin.length < constraint.minLength)
            throw new IllegalArgumentException("pin length too short");
        if (pin.length > constraint.maxLength)
            throw new IllegalArgumentException("pin length too long");
        // Each check below applies only when its flag asks for it.
        boolean denyAscending = constraint.denyAscending;
        // The && short-circuits, so the sequence scan runs only when its flag is set. Later checks
        // are also skipped once result is false.
        boolean ascending = denyAscending && hasAscendingSequence(pin);
        boolean denyDescending = constraint.denyDescending;
        boolean result = !ascending && !(denyDescending && hasDescendingSequence(pin));
        boolean denyRepeated = constraint.denyRepeated;
        result = result && !(denyRepeated && isAllSame(pin));
        boolean denyTripleConsecutive = constraint.denyTripleConsecutive;
        result = result && !(denyTripleConsecutive && hasTripleRun(pin));
        boolean requireThreeDistinct = constraint.requireThreeDistinct;
        return result && (!requireThreeDistinct || hasThreeDistinct(pin));
    }

    /**
     * For each window of three chars starting at i, count begins at 1 and gains one per equal
     * neighbouring pair. A count of 3 means all three chars are equal, so "1112" matches at i=0
     * but "1211" does not. Input shorter than three chars never enters the loop and yields false.
     */
    private static boolean hasTripleRun(char[] digits) {
        for (int i = 0; i <= digits.length - 3; i++) {
            int count = 1;
            for (int j = i; j < i + 2; j++) {
                if (digits[j] == digits[j + 1]) {
                    count++;
                }
            }
            if (count == 3) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasThreeDistinct(char[] digits) {
        final Set<Character> seen = new HashSet<>();
        for (char c : digits) {
            seen.add(c);
        }
        // Duplicates collapse in the set, so "1122" has only two distinct chars and fails, while
        // "1123" passes.
        return seen.size() >= 3;
    }

    /**
     * With zero or one char the loop never runs, so the result is true. The loop keeps scanning
     * after a mismatch, but the result cannot flip back.
     */
    private static boolean isAllSame(char[] digits) {
        boolean allSame = true;
        for (int i = 0; i < digits.length - 1; i++) {
            if (digits[i] != digits[i + 1]) {
                allSame = false;
            }
        }
        return allSame;
    }

    /**
     * Compares raw char codes, so each char must be exactly one below the one before it. "9876"
     * matches at i=0, and so would letters such as "cba". Fewer than three chars returns false.
     */
    private static boolean hasDescendingSequence(char[] digits) {
        for (int i = 0; i < digits.length - 2; i++) {
            if (digits[i] == digits[i + 1] + 1 && digits[i + 1] == digits[i + 2] + 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The mirror of the descending check: "4567" matches at i=0 because '4'+1 is '5' and '5'+1 is
     * '6'. "1357" does not match.
     */
    private static boolean hasAscendingSequence(char[] digits) {
        for (int i = 0; i < digits.length - 2; i++) {
            if (digits[i] == digits[i + 1] - 1 && digits[i + 1] == digits[i + 2] - 1) {
                return true;
            }
        }
        return false;
    }
}
