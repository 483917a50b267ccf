/*
 * Validates a new PIN against its repeated entry and a set of weakness rules. It returns a string
 * resource id for the first rule that fails, or null when the PIN passes. checkPin first requires
 * both entries to match, then runs checkStrength with a minimum length of six. checkStrength tries
 * its checks in a fixed order, so a PIN that breaks several rules reports only the earliest one.
 * The private checks each scan the PIN's characters and share no state.
 */
package o

import kotlin.math.abs

class PinValidator private constructor() {
    companion object {
        /* returns the error text resource for a pin and its repetition, or null if the pin is fine */
        @JvmStatic
        fun checkPin(sequence: PinCode, originalSequence: PinCode): Int? {
            if (PinCode.matches(sequence, originalSequence)) {
                return checkStrength(sequence, 6)
            }
            return 2131886296
        }

        /* returns the error text resource for a weak pin, or null if the pin is strong */
        @JvmStatic
        fun checkStrength(sequence: PinCode, length: Int): Int? {
            if (sequence.length < length) {
                return 2131886291
            }
            // A PIN of zero or one character counts as all-repeated, so every later check sees at
            // least two characters.
            if (checkRepeatSequence(
                    sequence
                )
            ) {
                return 2131886289
            }
            if (checkSubsequences(sequence)) {
                return 2131886287
            }
            // Each of these checks is called once to test for a result and again to return it;
            // they have no side effects, so both calls give the same id.
            if (checkAlternating(
                    sequence
                ) != null
            ) {
                return checkAlternating(
                    sequence
                )
            }
            if (checkRuns(
                    sequence
                ) != null
            ) {
                return checkRuns(
                    sequence
                )
            }
            if (checkDigits(
                    sequence
                ) != null
            ) {
                return checkDigits(
                    sequence
                )
            }
            return checkSequential(
                sequence
            )
        }

        /* all characters are the same */
        private fun checkRepeatSequence(sequence: PinCode): Boolean {
            val code = sequence.chars
            var match = true
            for (i in 1 until code.size) {
                match = match and if (code[i - 1] == code[i]) true else false
            }
            return match
        }

        /* every character goes up or down by one from the one before */
        private fun checkSubsequences(sequence: PinCode): Boolean {
            val charCode = sequence.chars
            val step = charCode[0] - charCode[1]
            if (abs(step) != 1) {
                return false
            }
            var match = true
            // Example: 123456 gives a step of -1, and every later pair also differs by -1, so it
            // matches; 135 fails at once because its step is -2.
            for (i in 2 until charCode.size) {
                match = match and (charCode[i - 1] - charCode[i] == step)
            }
            return match
        }

        /* pairs of equal characters that go up or down by one, e.g. 112233 */
        private fun checkAlternating(sequence: PinCode): Int? {
            if (sequence.length % 2 != 0) {
                return null
            }
            val value = sequence[0] - sequence[2]
            if (abs(value) != 1) {
                return null
            }
            // Example 112233: the step is -1, the pairs (1,1), (2,2) and (3,3) are equal, and the
            // first characters of consecutive pairs differ by -1. The last pair has no next pair,
            // and the index bound skips that comparison.
            for (i in 0 until sequence.length / 2) {
                if (sequence[i shl 1] != sequence[(i shl 1) + 1]) {
                    return null
                }
                if (i < (sequence.length - 1) / 2) {
                    if (value != sequence[i shl 1] - sequence[(i shl 1) + 2]) {
                        return null
                    }
                }
            }
            return 2131886290
        }

        /* more than three equal characters in a row */
        private fun checkRuns(sequence: PinCode): Int? {
            var runLength = 1
            val charCode = sequence.chars
            for (i in 1 until charCode.size) {
                runLength = if (charCode[i - 1] == charCode[i]) {
                    runLength + 1
                } else {
                    1
                }
                // Four equal characters in a row, as in 111123, reach a run of 4 at the fourth
                // character and fail.
                if (runLength > 3) {
                    return 2131886288
                }
            }
            return null
        }

        /* a digit used more than twice */
        private fun checkDigits(sequence: PinCode): Int? {
            val charCode = sequence.chars
            val digitCounters = ByteArray(10)
            for (c in charCode) {
                val digitValue = c - '0'
                // Counts are kept per digit value, so each character must be '0' to '9'. The third
                // use of any digit, as in 121314, fails.
                if (++digitCounters[digitValue] > 2) {
                    return 2131886293
                }
            }
            return null
        }

        /* three ascending or descending characters in a row */
        private fun checkSequential(sequence: PinCode): Int? {
            var ascUsageSequential = 1
            var descUsageSequential = 1
            val charCode = sequence.chars
            for (i in 1 until charCode.size) {
                val char = charCode[i]
                ascUsageSequential = if (char - 1 == charCode[i - 1]) {
                    ascUsageSequential + 1
                } else {
                    1
                }
                descUsageSequential = if (char + 1 == charCode[i - 1]) {
                    descUsageSequential + 1
                } else {
                    1
                }
                // Both counters restart at 1 when the step breaks. 581230 fails at the 3 of the
                // rise 1, 2, 3, while 135 never counts beyond 1.
                if (ascUsageSequential > 2 || descUsageSequential > 2) {
                    return 2131886294
                }
            }
            return null
        }
    }
}
