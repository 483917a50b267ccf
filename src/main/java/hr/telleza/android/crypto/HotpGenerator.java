package hr.telleza.android.crypto;

import common.CharArray;
import common.DigitBuffer;
import common.Parameter;
import common.TokenException;

/**
 * HOTP generator
 */
public final class HotpGenerator {

    // digit sum of 2 * i
    private static final int[] doubledDigits = {0, 2, 4, 6, 8, 1, 3, 5, 7, 9};
    private static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    /**
     * Computes an HMAC-SHA1 based one-time password with dynamic truncation and an optional check digit.
     *
     * @param key                 shared secret
     * @param messageSource       message to authenticate
     * @param digitsSource        number of digits in the OTP
     * @param includePairityDigit whether a check digit is appended
     * @param offset              truncation offset, used when it lies within the digest
     * @return the OTP digits, padded to the required length
     */
    public static CharArray generateOtp(final byte[] key,
                                        final Parameter messageSource,
                                        final Parameter digitsSource,
                                        final Parameter includePairityDigit,
                                        final Parameter offset
    )
            throws TokenException {
        includePairityDigit.booleanValue();
        digitsSource.intValue();

        // optional parameter: include or exclude parity digit
        boolean pairityDigit = includePairityDigit.booleanValue();

        // required: should return at least this much digits
        int digits = digitsSource.intValue();
        if (pairityDigit)
            digits = digits + 1;

        // HMAC-SHA1 over the message
        byte[] digest = Ocra.hmac("HmacSHA1", key, messageSource.toBytes(PassthroughCodec.getInstance(), null));
        // optional arithmetic offset: the "dynamic truncation"
        int off = digest[digest.length - 1] & 0xf;
        int offsetValue = offset.intValue();
        if (offsetValue >= 0 && offsetValue < digest.length - 4)
            off = offsetValue;

        // 31-bit value from the four bytes at the offset
        int constant =
                ((digest[off] & 0x7f) << 24)
                        | ((digest[off + 1] & 0xff) << 16)
                        | ((digest[off + 2] & 0xff) << 8)
                        | (digest[off + 3] & 0xff);

        // modulo truncation part
        constant = constant % powersOfTen[digitsSource.intValue()];

        if (includePairityDigit.booleanValue()) {
            // pairity digit goes at the right end
            int parity = luhnCheckDigit(constant, digitsSource.intValue());
            constant = constant * 10 + parity;
        }

        final DigitBuffer result = new DigitBuffer(CharArray.wrap(Integer.toString(constant).toCharArray()));
        if (result.value.length() < digits) {
            // pad on the left
            return result.padLeft(digits - result.value.length()).value;
        }
        return result.value;
    }

    /**
     * Computes the Luhn check digit over the lowest digits of constant
     *
     * @param constant     HOTP code
     * @param trailingZero number of low-order digits to include
     * @return <tt>int</tt> check digit
     */
    private static int luhnCheckDigit(long constant, int trailingZero) {
        boolean isEven = true;
        int sum = 0;

        while (trailingZero > 0) {
            int digit = (int) (constant % 10);
            constant = constant / 10;
            if (isEven)
                digit = doubledDigits[digit];
            sum = sum + digit;
            isEven = !isEven;
            trailingZero--;
        }
        // ten's complement of the sum
        int modulus = sum % 10;
        if (modulus > 0) {
            return 10 - modulus;
        }
        return modulus;
    }
}
