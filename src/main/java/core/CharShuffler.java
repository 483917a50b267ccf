package core;

public final class CharShuffler {

    public int indexA;

    public int indexB;

    // Moves up to four chars whose mask bit equals the given bit to the front, the rest after them.
    public static char[] permute(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int back = 4;
        int front = 0;

        for (int index = 0; index < chars.length; ++index) {
            if ((mask >>> index & 1L) == bit && front < 4) {
                result[front] = chars[index];
            } else {
                if (back < result.length) {
                    result[back] = chars[index];
                    ++back;
                    continue;
                }

                result[front] = chars[index];
            }

            ++front;
        }

        return result;
    }
}
