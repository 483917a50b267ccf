/*
 * Runs a keyed Feistel-style transform on two 32-bit halves and writes the two result halves into
 * out. Decryption reuses the same loop by reversing the subkey array in place, then restoring it
 * before returning.
 */
package core;

public final class BlockCipher {

    public static void process(int left, int right, boolean encrypt, int rounds, int[] subkeys,
                               int[][] sBoxes, int[] out) {
        // Decryption applies the subkeys in reverse order.
        if (!encrypt) {
            reverseKey(subkeys);
        }

        // Indexes subkeys 0 to rounds-1 here and the last two entries after the loop, so the array
        // must hold at least rounds entries.
        for (int round = 0; round < rounds; ++round) {
            int mixed = left ^ subkeys[round];
            left = right ^ roundFunction(mixed, sBoxes);
            right = mixed;
        }

        left ^= subkeys[subkeys.length - 2];
        right ^= subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverseKey(subkeys);
        }

        out[0] = right;
        out[1] = left;
    }

    private static void reverseKey(int[] key) {
        for (int index = 0; index < key.length / 2; ++index) {
            int swapped = key[index];
            key[index] = key[key.length - index - 1];
            key[key.length - index - 1] = swapped;
        }
    }

    /**
     * Each of the four bytes of value indexes its own 256-entry table, combined as (S0 + S1) XOR
     * S2, then + S3, with int addition wrapping.
     */
    private static int roundFunction(int value, int[][] sBoxes) {
        return (sBoxes[0][value >>> 24] + sBoxes[1][value >>> 16 & 255] ^ sBoxes[2][value >>> 8 & 255])
                + sBoxes[3][value & 255];
    }


}
