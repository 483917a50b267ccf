/*
 * Decodes a stored constant in three stages: expandRuns unpacks '^' run markers, hexToBytes turns
 * the hex text into bytes, xorWithKey XORs them with a key rebuilt from a base-36 table, and
 * reverse flips the resulting characters.
 */
package security;

final class StringCipher
{
    /**
     * A '^' must be followed by two characters: the one to repeat and a count letter whose index
     * in the table gives the repeat count, so "^ad" becomes "aaa"; a count character absent from
     * the table yields no copies.
     */
    private final static String expandRuns(final String s) {
        final StringBuffer sb = new StringBuffer();
        int i = 0;
        while (i < s.length()) {
            final char char1 = s.charAt(i);
            if (char1 != '^') {
                sb.append(char1);
            }
            else {
                final char char2 = s.charAt(i + 1);
                final int index = "abcdefghijklmnopqrstuvwxyz01234567890".indexOf(s.charAt(i + 2));
                i += 2;
                for (int j = 0; j < index; ++j) {
                    sb.append(char2);
                }
            }
            ++i;
        }
        return sb.toString();
    }
    
    /**
     * Each 4-character slice of the table is parsed in base 36 and folded into one byte, giving 45
     * bytes from 180 characters; they then pass through String and getBytes with the platform
     * charset, so the key's final length follows that charset.
     */
    static final byte[] xorWithKey(final byte[] array) {
        byte[] array2;
        if (array == null) {
            array2 = null;
        }
        else {
            final byte[] array3 = new byte[array.length];
            final byte[] bytes = new byte[90];
            int n = 0;
            int n2 = 0;
            while (n < 180) {
                final int n3 = n + 4;
                final int n4 = Integer.parseInt("1kxq1vuf1kl61w9j1q361mph1lj91pxx1jeu1dwa194w1cp4166r15sh195u15721k1r17ch1fhe1gmy1sbh1gms1san1gne1s9t1gn81ffg17d91jy71568193w15rh165n1com194u1dus1jeg1pwp1lmh1mtl1q5o1w871klg1vuv1l1c".substring(n, n3), 36);
                bytes[n2] = (byte)((n4 % 256 + n4 / 256 - 254) / 2);
                ++n2;
                n = n3;
            }
            final byte[] bytes2 = new String(bytes, 0, n2).getBytes();
            for (int i = 0; i < array.length; ++i) {
                // The key repeats cyclically over inputs longer than itself.
                array3[i] = (byte)(array[i] ^ bytes2[i % bytes2.length]);
            }
            array2 = array3;
        }
        return array2;
    }
    
    public static final String decrypt(final String s) {
        String reverse;
        if (s == null) {
            reverse = null;
        }
        else {
            reverse = reverse(new String(xorWithKey(hexToBytes(s))));
        }
        return reverse;
    }
    
    /**
     * Accepts 0-9, a-f and A-F ('a' minus 87 is 10, 'A' minus 55 is 10); any other character
     * throws with a decoded message followed by the offending character.
     */
    private static final int hexDigit(char char1) {
        if ('0' <= char1 && char1 <= '9') {
            char1 -= '0';
        }
        else if ('a' <= char1 && char1 <= 'f') {
            char1 -= 87;
        }
        else {
            if ('A' > char1 || char1 > 'F') {
                final StringBuilder append = new StringBuilder().append(
                    new String(
                        StringDecoder.xorDecode(
                            StringDecoder.hexToBytes("79063B182B59514838294B60565B25420F442026007A43")
                        )
                    )
                ).append(char1);
                throw new IllegalArgumentException(append.toString());
            }
            char1 -= 55;
        }
        return char1;
    }
    
    /**
     * The expanded text must have even length, since an odd final digit makes charAt(i + 1) throw.
     */
    static final byte[] hexToBytes(final String s) {
        final String expandRuns = expandRuns(s);
        final int length = expandRuns.length();
        final byte[] array = new byte[length / 2];
        int n = 0;
        for (int i = 0; i < length; i += 2, ++n) {
            array[n] = (byte)(hexDigit(expandRuns.charAt(i)) << 4 | hexDigit(expandRuns.charAt(i + 1)));
        }
        return array;
    }
    
    /**
     * A null argument would throw at isEmpty; decrypt checks for null before calling here.
     */
    static final String reverse(final String s) {
        String s2;
        if (s.isEmpty()) {
            s2 = "";
        }
        else {
            String s3 = "";
            for (int i = s.length() - 1; i >= 0; --i) {
                s3 = new StringBuilder().append(s3).append(s.charAt(i)).toString();
            }
            s2 = s3;
        }
        return s2;
    }
}
