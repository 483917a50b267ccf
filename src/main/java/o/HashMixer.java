package o;

/**
 * Utility class for MurmurHash 32-bit mixing.
 */
final class HashMixer {
    /**
     * Multiplies, rotates left 15 bits, then multiplies again, with overflow wrapping. mix(0)
     * returns 0.
     */
    static int mix(int n) {
        return (int) (Integer.rotateLeft((int) (n * (-862048943)), 15) * 461845907);
    }
}
