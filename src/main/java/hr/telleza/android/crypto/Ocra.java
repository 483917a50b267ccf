/*
 * Builds an OCRA-style one-time password from a suite string, a key and optional counter,
 * challenge and timestamp. The suite is split into three colon-separated parts. The first part is
 * checked against a fixed prefix. The second part picks the HMAC algorithm and the digit count.
 * Letters in the third part decide which data slots join the message. generateOcra lays out a byte
 * buffer (suite bytes, a zero delimiter, then counter, challenge, PIN, session and timestamp
 * slots), passes it through hmac and truncates the digest to a decimal code. The static
 * initializer must finish first, because it fills every marker and format field that generateOcra
 * and selectQuestionFormat compare against.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.AmountParserResult;
import o.AmountParserTemplate;
import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle;
import o.FieldByFieldElement1;
import o.IObjectWrapperStub;
import o.LicensePlatesParserResult;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeSet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeGet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeSet;
import o.getCountryCodeWhitelist;
import o.getDate;
import o.getDateSeparatorChars;
import o.getEmail;
import o.getScanRegionRelativeHeight;
import o.getShownScanRegionRelativeWidth;
import o.isOptional;
import o.setAllowSpaceSeparators;
import o.setArabicIndicMode;
import o.setParser;
import o.setScanRegionRelativeHeight;
import o.setTextResource;

/**
 * Computes OCRA one-time passwords.
 */
public final class Ocra {

    /**
     * Compared with the first suite part; any other value makes generateOcra throw before any key
     * material is used.
     */
    private static final getDateSeparatorChars ocraPrefix;

    /**
     * Tried in order against the second suite part; the first match picks the Mac algorithm name,
     * and no match throws.
     */
    private static final getDateSeparatorChars hmacSha1Marker;
    private static final getDateSeparatorChars hmacSha256Marker;
    private static final getDateSeparatorChars hmacSha512Marker;

    /**
     * Returned by selectQuestionFormat for the letter that follows 'q' in the suite; nothing else
     * in this class reads these three.
     */
    private static final getDateSeparatorChars alphanumericFormat;
    private static final getDateSeparatorChars numericFormat;
    private static final getDateSeparatorChars hexadecimalFormat;

    /**
     * Indexed by the digit count, so only 0 to 8 digits are accepted; 9 or more throws
     * ArrayIndexOutOfBoundsException during truncation. For 6 digits the modulus is 1000000.
     */
    private static final int[] powersOfTen;
    /**
     * Not final because initCharTable assigns it; decodeString reads it as the source text it
     * slices from.
     */
    private static char[] charTable;

    static {
        // Runs before the other static fields are assigned, so charTable is in place for anything
        // that reads it later.
        initCharTable();
        powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

        // Each marker is assembled step by step from its building blocks
        {
            // Each block starts from a fresh EmailParserResult.read() and passes it through a
            // chain of wrapping constructors; the value of the final addOnContextAvailableListener
            // call is what gets stored.
            final EmailParserResult start = EmailParserResult.read();
            final getShownScanRegionRelativeWidth width = new getShownScanRegionRelativeWidth(start);
            final countryCodeWhitelistNativeSet whitelistSet = new countryCodeWhitelistNativeSet(width);
            final EmailParserResult1 result = new EmailParserResult1(whitelistSet);
            final getEmail email = new getEmail(result);
            final dateSeparatorCharsNativeSet separatorsSet = new dateSeparatorCharsNativeSet(email);
            ocraPrefix = new dateFormatsNativeGet(separatorsSet).addOnContextAvailableListener();
        }
        {
            final EmailParserResult start = EmailParserResult.read();
            final EmailParserTemplateResult templateResult = new EmailParserTemplateResult(start);
            final arabicIndicModeNativeSet modeSet = new arabicIndicModeNativeSet(templateResult);
            final getEmail email = new getEmail(modeSet);
            hmacSha1Marker = new dateFormatsNativeGet(email).addOnContextAvailableListener();
        }
        {
            final EmailParserResult start = EmailParserResult.read();
            final EmailParserTemplateResult templateResult = new EmailParserTemplateResult(start);
            final arabicIndicModeNativeSet modeSet = new arabicIndicModeNativeSet(templateResult);
            final getEmail email = new getEmail(modeSet);
            final setTextResource resource = new setTextResource(email);
            final countryCodeWhitelistNativeGet whitelistGet = new countryCodeWhitelistNativeGet(resource);
            hmacSha256Marker = new FieldByFieldBundle(whitelistGet).addOnContextAvailableListener();
        }
        {
            final EmailParserResult start = EmailParserResult.read();
            final EmailParserTemplateResult templateResult = new EmailParserTemplateResult(start);
            final arabicIndicModeNativeSet modeSet = new arabicIndicModeNativeSet(templateResult);
            final getEmail email = new getEmail(modeSet);
            final countryCodeWhitelistNativeGet whitelistGet = new countryCodeWhitelistNativeGet(email);
            final dateFormatsNativeGet formatsGet = new dateFormatsNativeGet(whitelistGet);
            hmacSha512Marker = new setTextResource(formatsGet).addOnContextAvailableListener();
        }
        {
            final EmailParserResult start = EmailParserResult.read();
            final dateFormatsNativeSet formatsSet = new dateFormatsNativeSet(start);
            final allowMissingDecimalsNativeSet decimalsSet = new allowMissingDecimalsNativeSet(formatsSet);
            final AmountParserResult amountResult = new AmountParserResult(decimalsSet);
            final arabicIndicModeNativeSet modeSet = new arabicIndicModeNativeSet(amountResult);
            final getEmail email = new getEmail(modeSet);
            final allowNegativeAmountsNativeSet negativeSet = new allowNegativeAmountsNativeSet(email);
            final setArabicIndicMode mode = new setArabicIndicMode(negativeSet);
            final setParser parser = new setParser(mode);
            final setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(parser);
            final EmailParserResult1 result = new EmailParserResult1(height);
            final FieldByFieldElement1 element = new FieldByFieldElement1(result);
            alphanumericFormat = new countryCodeWhitelistNativeSet(element).addOnContextAvailableListener();
        }
        {
            final EmailParserResult start = EmailParserResult.read();
            final getCountryCodeWhitelist whitelist = new getCountryCodeWhitelist(start);
            final setArabicIndicMode mode = new setArabicIndicMode(whitelist);
            final setParser parser = new setParser(mode);
            final setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(parser);
            final EmailParserResult1 result = new EmailParserResult1(height);
            final FieldByFieldElement1 element = new FieldByFieldElement1(result);
            numericFormat = new countryCodeWhitelistNativeSet(element).addOnContextAvailableListener();
        }
        {
            final EmailParserResult start = EmailParserResult.read();
            final AmountParserTemplate template = new AmountParserTemplate(start);
            final setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(template);
            final setAllowSpaceSeparators separators = new setAllowSpaceSeparators(height);
            final getEmail email = new getEmail(separators);
            final isOptional optional = new isOptional(email);
            final setScanRegionRelativeHeight nextHeight = new setScanRegionRelativeHeight(optional);
            final countryCodeWhitelistNativeSet whitelistSet = new countryCodeWhitelistNativeSet(nextHeight);
            final FieldByFieldElement1 element = new FieldByFieldElement1(whitelistSet);
            final setParser parser = new setParser(element);
            final getEmail nextEmail = new getEmail(parser);
            hexadecimalFormat = new allowMissingDecimalsNativeSet(nextEmail).addOnContextAvailableListener();
        }
    }

    /**
     * Calculate the OCRA value using parameters specified in the OCRA suite.
     *
     * @param ocraSuite OCRA suite
     * @param key OCRA shared secret
     * @param counter Counter value (optional)
     * @param challenge Challenge question, required when the suite contains a question
     * @param pin PIN/password (not used)
     * @param sessionInformation Session information (not used)
     * @param currentUtcTimestamp Current UTC timestamp (optional)
     * @param clearCounter Not used
     * @return OCRA result
     * @throws IllegalArgumentException If the challenge is invalid
     */
    public static getDateSeparatorChars generateOcra(final getDateSeparatorChars ocraSuite,
                                                     final byte[] key,
                                                     final getScanRegionRelativeHeight counter,
                                                     final getDateSeparatorChars challenge,
                                                     final byte[] pin,
                                                     final java.lang.String sessionInformation,
                                                     final Long currentUtcTimestamp,
                                                     final boolean clearCounter)
        throws LicensePlatesParserResult {

        // Parsing works on the derived copy oSuite, while lenSuite and the message bytes come from
        // the original ocraSuite; the byte form must be exactly lenSuite long to keep the slot
        // offsets right.
        final getDateSeparatorChars oSuite = ocraSuite.write();
        final int lenSuite = ocraSuite.read();

        // Parse OCRA suite
        final getDateSeparatorChars opSuite = oSuite.IconCompatParcelizer(0, oSuite.IconCompatParcelizer(':', 0));
        // The second part runs from one past the end of the first part up to the next colon. For a
        // 23-character suite such as OCRA-1:HOTP-SHA1-6:QN08, the first part has length 6, so the
        // search starts at index 7.
        final getDateSeparatorChars heSuite = oSuite.IconCompatParcelizer(opSuite.read() + 1,
                                                                   oSuite.IconCompatParcelizer(':', opSuite.read() + 1));
        // The third part runs from just past the colon that the one-argument search finds to the
        // end of the suite; every later letter check reads only this part.
        final getDateSeparatorChars daSuite = oSuite.IconCompatParcelizer(oSuite.IconCompatParcelizer(':') + 1, oSuite.read());

        // Check that the algorithm is supported
        if (!opSuite.RemoteActionCompatParcelizer.IconCompatParcelizer(ocraPrefix.RemoteActionCompatParcelizer)) {
            throw new RuntimeException("OCRA algorithm not supported");
        }

        // Select hash algorithm
        final java.lang.String macAlgorithm;
        // The three markers are checked in the order SHA1, SHA256, SHA512, and the matching name
        // is passed straight to hmac.
        if (heSuite.RemoteActionCompatParcelizer.IconCompatParcelizer(hmacSha1Marker.RemoteActionCompatParcelizer)) {
            macAlgorithm = "HmacSHA1";
        } else if (heSuite.RemoteActionCompatParcelizer.IconCompatParcelizer(hmacSha256Marker.RemoteActionCompatParcelizer)) {
            macAlgorithm = "HmacSHA256";
        } else if (heSuite.RemoteActionCompatParcelizer.IconCompatParcelizer(hmacSha512Marker.RemoteActionCompatParcelizer)) {
            macAlgorithm = "HmacSHA512";
        } else {
            throw new RuntimeException("HMAC function in OCRA suite not supported");
        }

        // Extract requested OTP length
        final getDateSeparatorChars digitsString =
                heSuite.IconCompatParcelizer(heSuite.IconCompatParcelizer('-') + 1, heSuite.read());
        // The digit count is parsed from the text after the '-' found in the second part; it must
        // lie between 0 and 8 to index powersOfTen.
        final int digits = new getDate(digitsString).MediaBrowserCompatCustomActionResultReceiver();

        // Prepare data lengths
        final int lenC = daSuite.IconCompatParcelizer('c', 0) != -1 ? 8 : 0;      // Counter
        final int lenQ;                                        // Challenge
        // The challenge is validated only when the third part contains 'q', and this happens
        // before the buffer is allocated, so a bad challenge fails early.
        if (daSuite.IconCompatParcelizer('q', 0) != -1) {
            validateChallenge(daSuite, challenge);
            lenQ = 128;
        } else {
            lenQ = 0;
        }
        // The PIN slot reserves 20 bytes but nothing writes into it, so it stays all zeros; the
        // pin argument never reaches the message.
        final int lenP = daSuite.IconCompatParcelizer('p', 0) != -1 ? 20 : 0;     // PIN
        // The search for 's' starts two characters past 'p', so the s in a PIN hash name is
        // skipped. In c-qn08-psha1, 'p' is at index 7, the search starts at 9 and finds none, so
        // lenS is 0. Without 'p' the search starts at 0.
        final int lenS = daSuite.IconCompatParcelizer('s', lenP > 0 ? daSuite.IconCompatParcelizer('p', 0) + 2 : 0) != -1 ? 64 : 0;     // Session Information (past the S of a PIN hash like PSHA1)
        final int lenT = daSuite.IconCompatParcelizer('t', 0) != -1 ? 8 : 0;      // Timestamp

        // One byte delimiter
        final int totalLen = lenSuite + lenC + lenQ + lenP + lenS + lenT + 1;
        // The new array is zero-filled. The delimiter at index lenSuite, unused slots and the
        // unused tail of a short challenge therefore stay 0.
        final byte[] lenConcat = new byte[totalLen];

        // OCRA suite bytes into the HMAC message
        final byte[] bytesSuite =
                    ocraSuite.RemoteActionCompatParcelizer.write(PassthroughCodec.getInstance(), null);
        // Copies bytesSuite.length bytes, so a byte form longer than totalLen throws here.
        System.arraycopy(bytesSuite, 0, lenConcat, 0, bytesSuite.length);

        // Counter bytes into the HMAC message
        if (lenC > 0) {
            // The counter slot is filled only for a non-null counter whose read() is positive;
            // otherwise it stays eight zero bytes.
            if (counter != null
                && counter.read() > 0) {
                // Packs the counter as 16 decimal digits in 8 bytes; see toBcdBytes.
                final byte[] intStepsBytes = toBcdBytes(counter);
                // The counter slot begins right after the delimiter, at lenSuite + 1.
                for (int i = 0; i < 8 && i < 8; i++) {
                    lenConcat[i + lenSuite + 1] = intStepsBytes[i];
                }
            }
        }

        // Challenge question bytes into the HMAC message
        if (lenQ > 0) {
            // Copies at most 128 bytes; a longer challenge is cut off and a shorter one leaves
            // trailing zeros.
            final byte[] quesBytes = challenge.RemoteActionCompatParcelizer.write(PassthroughCodec.getInstance(), null);
            for (int i = 0; i < 128 && i < quesBytes.length; i++) {
                lenConcat[i + lenSuite + 1 + lenC] = quesBytes[i];
            }
        }

        // Timestamp bytes into the HMAC message
        if (lenT > 0
            && currentUtcTimestamp != null) {

            // Writes the timestamp big-endian: the lowest byte lands at index 7. For example,
            // 0x0102 gives six zero bytes followed by 0x01 and 0x02.
            long cnt = currentUtcTimestamp.longValue();
            final byte[] counterBytes = new byte[8];
            for (int i = 7; i >= 0; i--) {
                counterBytes[i] = (byte) cnt;
                cnt >>>= 8;
            }

            for (int i = 0; i < 8 && i < 8; i++) {
                // The offset skips every earlier slot, so the timestamp fills the last 8 bytes of
                // the buffer. A null timestamp leaves them zero.
                lenConcat[i + lenSuite + 1 + lenC + lenQ + lenP + lenS] = counterBytes[i];
            }
        }

        // Compute HMAC
        final byte[] b = hmac(macAlgorithm, key, lenConcat);

        // Extract the OTP
        final int o = b[b.length - 1] & 0xf;
        // Dynamic truncation: the low nibble of the last digest byte gives an offset o from 0 to
        // 15, and four bytes from o form a big-endian int. Masking the first byte with 0x7f keeps
        // the result non-negative. A last byte of 0x5A gives o = 10.
        final int bin_code = ((b[o] & 0x7f) << 24)
                         | ((b[o + 1] & 0xff) << 16)
                         | ((b[o + 2] & 0xff) <<  8)
                         |  (b[o + 3] & 0xff);
        // For example, a bin_code of 1234567890 with 6 digits gives 567890.
        final int otpCode = bin_code % powersOfTen[digits];

        // Pad the OTP up to the requested length
        final getDate otp = new getDate(getDateSeparatorChars.RemoteActionCompatParcelizer(Integer.toString(otpCode).toCharArray()));
        // Pads only when the decimal text is shorter than digits. An otpCode of 4321 with 6 digits
        // pads by 2.
        final getDate leftPaddedOtp = otp.read.read() < digits
                            ? otp.MediaBrowserCompatCustomActionResultReceiver(digits - otp.read.read())
                            : otp;

        // Returns the read field of the padded value, not the getDate wrapper.
        return leftPaddedOtp.read;
    }

    /**
     * Assigns the table that decodeString slices from; the static initializer calls it before any
     * other field is set.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    //
    // HELPER METHODS
    //
    public static byte[] hmac(final java.lang.String algorithm, final byte[] key, byte[] data) {
        // Builds the Mac through two reflective calls. The first is a static factory call taking
        // the algorithm name. The second is an initialization on the Mac taking the key. The outer
        // catch of Exception wraps every exception, including the unwrapped reflection causes, in
        // a RuntimeException, while Errors pass through unchanged.
        try {
            final Mac mac;
            try {
                final Object[] args = {algorithm};
                final Object[] className = new Object[1];
                // decodeString writes the class name into className[0]; the cast to String assumes
                // it always stores one there.
                decodeString(new byte[]{0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1}, new int[]{}, false, className);
                final Class<?> macClass = Class.forName((String) className[0]);
                final Object[] methodName = new Object[1];
                decodeString(new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0}, new int[]{}, true, methodName);
                // A null receiver means a static method; the result is cast to Mac, so a wrong
                // return type fails with ClassCastException.
                mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (final Throwable t) {
                // Invocation failures arrive wrapped, so the cause, when present, is rethrown to
                // expose the real error.
                final Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            // The key bytes are used as they are, under the algorithm label RAW.
            final SecretKeySpec macKey = new SecretKeySpec(key, "RAW");
            try {
                final Object[] args = {macKey};
                final Object[] className = new Object[1];
                decodeString(new byte[]{0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1}, new int[]{}, false, className);
                final Class<?> macClass = Class.forName((String) className[0]);
                final Object[] methodName = new Object[1];
                decodeString(new byte[]{0, 1, 1, 1}, new int[]{}, true, methodName);
                // This call is made on the mac instance with a Key parameter, so it must run after
                // the Mac is obtained and before doFinal.
                macClass.getMethod((String) methodName[0], Key.class).invoke(mac, args);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw sneakyThrow(cause != null ? cause : t);
            }
            // Digests the whole buffer in one pass, zero slots included.
            return mac.doFinal(data);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Packs a number into 8 bytes as 16 decimal digits, two per byte, with the even position in
     * the high nibble. It walks from the least significant digit, so 1234 gives byte 6 = 0x12,
     * byte 7 = 0x34, and all others 0. Digits beyond the sixteenth are dropped.
     */
    private static byte[] toBcdBytes(final getScanRegionRelativeHeight numberToConvert)
        throws LicensePlatesParserResult {

        long minToConvert = numberToConvert.MediaBrowserCompatItemReceiver();
        final byte[] result = new byte[8];
        for (int i = 15; i >= 0; i--) {
            byte digit = (byte) (minToConvert % 10);
            if (i % 2 == 0) {
                digit = (byte) (digit << 4);
            }
            result[i / 2] += digit;
            minToConvert /= 10;
        }

        return result;
    }

    /**
     * Throws on a null or empty challenge. It then reads the type letter right after 'q' and a
     * two-character size after it. In qn08 the type is n and the size is 8, which must fall
     * between 4 and 64. Finally it checks every challenge character against the type's allowed
     * set.
     */
    private static void validateChallenge(final getDateSeparatorChars daSuite, final getDateSeparatorChars challenge)
        throws LicensePlatesParserResult {

        // Check missing challenge
        if (challenge == null
            || challenge.read() == 0) {

            throw new IllegalArgumentException("Invalid challenge");
        }

        final getDateSeparatorChars ds = daSuite.write();
        final int qPos = ds.IconCompatParcelizer('q', 0);
        // No 'q' means no question format to check; generateOcra calls this only when 'q' was
        // found, so this exit is for other callers.
        if (qPos == -1) {
            return;
        }

        // Parse challenge format
        final getDateSeparatorChars questionSize = ds.IconCompatParcelizer(qPos + 2, qPos + 4);
        final int qLen = new getDate(questionSize).MediaBrowserCompatCustomActionResultReceiver();
        if (qLen < 4
            || qLen > 64) {

            throw new RuntimeException("Invalid question length in OCRA suite");
        }
        final char qType = ds.IconCompatParcelizer(qPos + 1);
        switch (qType) {
            // Numeric type: every character must be an ASCII digit, codes 48 to 57.
            case 'n':
                for (int i = 0; i < challenge.read(); ++i) {
                    final char c = challenge.IconCompatParcelizer(i);
                    if (c < 48
                        || c > 57) {
                        throw new IllegalArgumentException("Invalid challenge format (numeric expected)");
                    }
                }
                break;
            // Hexadecimal type: after lowercasing, each character must be 0 to 9 or a to f (codes
            // 97 to 102).
            case 'h':
                for (int i = 0; i < challenge.read(); ++i) {
                    final char c = Character.toLowerCase(challenge.IconCompatParcelizer(i));
                    if (!((c >= 48 && c <= 57)
                        || (c >= 97 && c <= 102))) {
                        throw new IllegalArgumentException("Invalid challenge format (hexadecimal expected)");
                    }
                }
                break;
            // Alphanumeric type: after lowercasing, each character must be 0 to 9 or a to z (codes
            // 97 to 122).
            case 'a':
                for (int i = 0; i < challenge.read(); ++i) {
                    final char c = Character.toLowerCase(challenge.IconCompatParcelizer(i));
                    if (!((c >= 48 && c <= 57)
                        || (c >= 97 && c <= 122))) {
                        throw new IllegalArgumentException("Invalid challenge format (alphanumeric expected)");
                    }
                }
                break;
            default:
                // Any other type letter is rejected, even when the challenge itself would pass.
                throw new IllegalArgumentException("Invalid question format in OCRA suite");
        }
    }

    /**
     * Picks one of the three prebuilt format values from the letter after 'q'. It takes the part
     * after the colon found by write(':') and searches it with read('q', 0). Any letter other than
     * n, h or a throws.
     */
    public static getDateSeparatorChars selectQuestionFormat(final getDateSeparatorChars daSuite) throws LicensePlatesParserResult {
        final getDateSeparatorChars ds = daSuite.write();
        final getDateSeparatorChars suffix = ds.IconCompatParcelizer(ds.write(':') + 1, ds.read());
        final int qPos = suffix.read('q', 0);
        switch (suffix.IconCompatParcelizer(qPos + 1)) {
            case 'n': return numericFormat;
            case 'h': return hexadecimalFormat;
            case 'a': return alphanumericFormat;
            default: throw new RuntimeException("Invalid question format in OCRA suite");
        }
    }

    /**
     * Produces a string in reference[0] through a fixed sequence of steps. It maps the table
     * through a reflective transform and slices len characters from startIdx. It then transforms
     * each character by its swapArray flag, chained on the previous output. Finally it rotates
     * left by swap, optionally reverses, and subtracts the shift. params supplies start, length,
     * shift and rotation in that order.
     */
    private static void decodeString(final byte[] swapArray, final int[] params, final boolean reverse, final Object[] reference) {
        // The loop counter lives in this object's RemoteActionCompatParcelizer field, so the
        // reflective advance call below can update it.
        final IObjectWrapperStub index = new IObjectWrapperStub();
        final int startIdx = params[0];
        final int len = params[1];
        final int shiftLeftUnit = params[2];
        final int swap = params[3];

        char[] data = charTable;

        // Map every table character through a transform resolved at runtime
        if (data != null) {
            int l = data.length;
            char[] encoded = new char[l];
            for (int i = 0; i < l; i++) {
                final char value;
                try {
                    final Object[] args = {(int) data[i]};
                    // Methods are cached by integer key, so each transform is looked up
                    // reflectively only on first use and reused afterwards.
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1661152558);
                    if (method == null) {
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 2717,
                                MotionEvent.axisFromString("") + 41,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("", int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1661152558, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                encoded[i] = value;
            }
            data = encoded;
        }

        // Substring
        char[] b = new char[len];
        // startIdx + len must fit within the mapped table, or arraycopy throws.
        System.arraycopy(data, startIdx, b, 0, len);

        // Bitmap selects one of two transforms, each chained on the previous result
        if (swapArray != null) {
            final char[] swapped = new char[len];
            index.RemoteActionCompatParcelizer = 0;
            char previous = '\0';
            while (index.RemoteActionCompatParcelizer < len) {
                // swapArray is indexed by position, so it needs at least len entries; the value 1
                // selects the first transform, any other value the second.
                if (swapArray[index.RemoteActionCompatParcelizer] == 1) {
                    final int pos = index.RemoteActionCompatParcelizer;
                    final char current = b[index.RemoteActionCompatParcelizer];
                    final char value;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(611199148);
                        if (method == null) {
                            method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Color.green(0) + 7868,
                                    31 - View.getDefaultSize(0, 0),
                                    (char) (59549 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                    .getMethod("", int.class, int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(611199148, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    swapped[pos] = value;
                } else {
                    final int pos = index.RemoteActionCompatParcelizer;
                    final char current = b[index.RemoteActionCompatParcelizer];
                    final char value;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) previous;
                        args[0] = (int) current;
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1099863315);
                        if (method == null) {
                            method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                    Color.rgb(0, 0, 0) + 16782646,
                                    50 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (48 - AndroidCharacter.getMirror('0'))))
                                    .getMethod("", int.class, int.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1099863315, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    swapped[pos] = value;
                }

                // This position's output becomes the previous character for the next position, so
                // every output depends on all earlier ones.
                previous = swapped[index.RemoteActionCompatParcelizer];

                // Advances the index
                try {
                    // The index object is passed as both arguments; the while loop ends only
                    // because this call moves the index forward.
                    final Object[] args = {index, index};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1827267226);
                    if (method == null) {
                        final long currentThreadTimeMillis;
                        final int first = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4893;
                        final int second = (ViewConfiguration.getEdgeSlop() >> 16) + 53;
                        currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.MediaBrowserCompatCustomActionResultReceiver(
                                first,
                                second,
                                (char) (33037
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1827267226, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
            }
            b = swapped;
        }

        // Scramble
        if (swap > 0) {
            final char[] scramble = new char[len];
            System.arraycopy(b, 0, scramble, 0, len);

            // Rotates left by swap. With len 5 and swap 2, abcde becomes cdeab.
            final int head = len - swap;
            System.arraycopy(scramble, 0, b, head, swap);
            System.arraycopy(scramble, swap, b, 0, head);
        }

        // Reverse
        final char[] map;
        if (reverse) {
            map = new char[len];
            for (int i = 0; i < len; i++) {
                // Writes the characters in reverse order into a new array, so b itself is left
                // unchanged.
                map[i] = (char) b[len - i - 1];
            }
        } else {
            map = b;
        }

        // Shift
        if (shiftLeftUnit > 0) {
            for (int i = 0; i < len; i++) {
                // Subtracts the shift from every character. With a shift of 3, d becomes a.
                map[i] = (char) (map[i] - params[2]);
            }
        }

        // The result goes back through the one-element array because the method returns nothing.
        reference[0] = new java.lang.String(map);
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
