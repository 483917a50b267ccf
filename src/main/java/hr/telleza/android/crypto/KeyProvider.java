/*
 * Supplies a password, a salt and an IV to AesCipherCodec by overriding its three getters. The
 * static initializer builds three getDateSeparatorChars values once, when the class is loaded.
 * Each value comes from a chain of nested stages that starts at EmailParserResult.read() and ends
 * with addOnContextAvailableListener(). Each getter calls IconCompatParcelizer() on its own field.
 * The password goes back as characters. The salt and IV characters are Base64-decoded into bytes,
 * and their char arrays are then passed to getDateSeparatorChars.read in a finally block. The
 * getters only read static finals that are set before any instance exists, so they can be called
 * in any order.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult1;
import o.IbanParserTemplate;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeGet;
import o.allowSpaceSeparatorsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.alwaysReturnPrefixNativeSet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeGet;
import o.dateFormatsNativeSet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getEmail;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
import o.ibanNativeGet;
import o.isArabicIndicMode;
import o.isOptional;
import o.setAllowMissingDecimals;
import o.setAllowNegativeAmounts;
import o.setAllowSpaceSeparators;
import o.setAlwaysReturnPrefix;
import o.setCountryCodeWhitelist;
import o.setParser;
import o.setScanRegionRelativeHeight;
import o.setScanRegionRelativeWidth;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;
import o.setTextResource;
import o.setTitleResource;
import o.shouldAllowMissingDecimals;
import o.shouldAlwaysReturnPrefix;

/**
 * The class is final and adds no instance state. Every KeyProvider shares the same three static
 * sources, so any two instances yield their values the same way.
 */
public final class KeyProvider extends AesCipherCodec {

    /**
     * Source of the characters returned by getPassword; getPassword hands them on without
     * decoding.
     */
    private static final getDateSeparatorChars firstKeyChars;
    /**
     * Source of the Base64 text that getSalt decodes into salt bytes.
     */
    private static final getDateSeparatorChars secondKeyChars;
    /**
     * Source of the Base64 text that getIv decodes into IV bytes.
     */
    private static final getDateSeparatorChars thirdKeyChars;

    static {
        // Each chain wraps the previous stage; the outermost stage yields the decoded characters.
        firstKeyChars = new getAmount(
                new getAmount(
                new setCountryCodeWhitelist(
                new alwaysReturnPrefixNativeGet(
                new setShownScanRegionRelativeWidth(
                new dateFormatsNativeGet(
                new IbanParser1(
                new allowSpaceSeparatorsNativeSet(
                new setAllowNegativeAmounts(
                new allowSpaceSeparatorsNativeGet(
                new setTitleResource(
                new setParser(
                new EmailParserTemplateResult(
                new isArabicIndicMode(
                new getCountryCodeWhitelist(
                new getEmail(
                new setAllowMissingDecimals(
                new setShownScanRegionRelativeHeight(
                new dateFormatsNativeSet(
                new AmountParserTemplate(
                new setCountryCodeWhitelist(
                new ibanNativeGet(
                new ibanNativeGet(
                new getCountryCodeWhitelist(
                new AmountParserTemplate(
                new setAllowNegativeAmounts(
                new EmailParserTemplate(
                new setTitleResource(
                new setTextResource(
                new setAllowNegativeAmounts(
                new IbanParser1(
                new allowSpaceSeparatorsNativeSet(
                new setScanRegionRelativeHeight(
                new AmountParserResult(
                new IbanParser(
                new isArabicIndicMode(
                new getDateFormats(
                new FieldByFieldBundle(
                new setTextResource(
                new EmailParserTemplateResult(
                new AmountParserTemplateResult(
                new AmountParserResult1(
                new allowNegativeAmountsNativeGet(
                new AmountParserResult1(
                new IbanParser1(
                new amountNativeGet(
                new setShownScanRegionRelativeHeight(
                new isOptional(
                new AmountParser1(
                new EmailParserTemplate(
                new AmountParser1(
                new FieldByFieldElement(
                new allowNegativeAmountsNativeSet(
                new DateFormat(
                new getTextResource(
                new getShownScanRegionRelativeWidth(
                new getTitleResource(
                new countryCodeWhitelistNativeGet(
                new AmountParserTemplateResult(
                new setScanRegionRelativeWidth(
                new AmountParserResult1(
                new EmailParserTemplate(
                new allowMissingDecimalsNativeGet(
                new setAllowNegativeAmounts(
                new setShownScanRegionRelativeHeight(
                new setParser(
                new AmountParser1(
                new getDateFormats(
                new shouldAlwaysReturnPrefix(
                new setParser(
                new setTextResource(
                new setAlwaysReturnPrefix(
                new emailNativeGet(
                new setScanRegionRelativeHeight(
                new getTitleResource(
                new EmailParserTemplateResult(
                new setTitleResource(
                new allowSpaceSeparatorsNativeSet(
                new setShownScanRegionRelativeHeight(
                new setAlwaysReturnPrefix(
                new setScanRegionRelativeHeight(
                new dateFormatsNativeSet(
                new emailNativeGet(
                new AmountParserTemplateResult(
                new getShownScanRegionRelativeWidth(
                new FieldByFieldBundle1(
                new allowSpaceSeparatorsNativeSet(
                new allowMissingDecimalsNativeGet(
                EmailParserResult.read()
                )))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))).addOnContextAvailableListener();
        // Built the same way as firstKeyChars, from a fresh EmailParserResult.read() seed, but
        // through a shorter chain with a different stage order. The fields are assigned in order,
        // first, second, third. If any stage throws, class initialization fails, and KeyProvider
        // cannot be used in that class loader.
        secondKeyChars = new getAmount(
                new getAmount(
                new setScanRegionRelativeWidth(
                new IbanParserTemplate(
                new alwaysReturnPrefixNativeSet(
                new shouldAlwaysReturnPrefix(
                new ParserResultState(
                new isArabicIndicMode(
                new setAllowSpaceSeparators(
                new setScanRegionRelativeHeight(
                new arabicIndicModeNativeGet(
                new getTextResource(
                new setScanRegionRelativeWidth(
                new FieldByFieldBundle1(
                new AmountParserResult1(
                new allowMissingDecimalsNativeGet(
                new IbanParser(
                new allowSpaceSeparatorsNativeGet(
                new setAllowMissingDecimals(
                new IbanParserResult1(
                new dateFormatsNativeGet(
                new EmailParserResult1(
                new arabicIndicModeNativeSet(
                new arabicIndicModeNativeSet(
                EmailParserResult.read()
                )))))))))))))))))))))))).addOnContextAvailableListener();
        // The third chain, also seeded by its own EmailParserResult.read() call. Its result is
        // only ever read by getIv.
        thirdKeyChars = new getAmount(
                new getAmount(
                new dateFormatsNativeSet(
                new IbanParser1(
                new setScanRegionRelativeHeight(
                new shouldAlwaysReturnPrefix(
                new setTextResource(
                new isArabicIndicMode(
                new allowNegativeAmountsNativeGet(
                new AmountParserResult(
                new EmailParser1(
                new ibanNativeGet(
                new alwaysReturnPrefixNativeSet(
                new EmailParserTemplate(
                new EmailParser1(
                new countryCodeWhitelistNativeSet(
                new IbanParserResult1(
                new getEmail(
                new shouldAllowMissingDecimals(
                new isArabicIndicMode(
                new getCountryCodeWhitelist(
                new allowNegativeAmountsNativeSet(
                new setAllowNegativeAmounts(
                new AmountParserResult1(
                EmailParserResult.read()
                )))))))))))))))))))))))).addOnContextAvailableListener();
    }

    /**
     * Gives the raw password characters with no Base64 step.
     */
    @Override
    public final char[] getPassword() {
        // Unlike getSalt and getIv, this returns the array from IconCompatParcelizer() directly.
        // There is no finally block and no getDateSeparatorChars.read call, so the array's later
        // handling rests with the caller.
        return firstKeyChars.IconCompatParcelizer();
    }

    /**
     * Turns the Base64 text held by secondKeyChars into raw salt bytes.
     */
    @Override
    public final byte[] getSalt() {
        // Starts as null so the finally block can still run if IconCompatParcelizer() throws
        // before any array is assigned. In that case read receives null.
        char[] saltChars = null;
        try {
            saltChars = secondKeyChars.IconCompatParcelizer();
            // Uses Base64.DEFAULT, the standard alphabet with padding, and ignores line breaks.
            // The byte length follows from the text. For example, a 24-character text ending in
            // "==" gives 16 bytes: 24 / 4 × 3 = 18, and each "=" removes one byte. Malformed text
            // makes Base64.decode throw IllegalArgumentException, which passes to the caller after
            // the finally block runs.
            return Base64.decode(new String(saltChars), Base64.DEFAULT);
        } finally {
            // Runs on both the normal and the exceptional path, so the character array goes to
            // read whether or not decoding succeeded. The decoded byte array being returned is a
            // separate object and is not passed to read.
            getDateSeparatorChars.read(saltChars);
        }
    }

    /**
     * Same steps as getSalt, applied to thirdKeyChars. The bytes returned are the IV.
     */
    @Override
    public final byte[] getIv() {
        // Null until assigned, for the same reason as saltChars: the finally block must handle a
        // failure inside IconCompatParcelizer().
        char[] ivChars = null;
        try {
            ivChars = thirdKeyChars.IconCompatParcelizer();
            // Decoded with the same Base64.DEFAULT flags as the salt, so the text must follow the
            // same padding rules. An invalid character or bad padding throws
            // IllegalArgumentException.
            return Base64.decode(new String(ivChars), Base64.DEFAULT);
        } finally {
            // Passes the IV characters to read after decoding, including when decoding threw.
            getDateSeparatorChars.read(ivChars);
        }
    }

    /**
     * Declared final so no subclass can change finalization, though KeyProvider is itself final.
     */
    @Override
    protected final void finalize() throws Throwable {
        // Only delegates to the superclass finalizer and adds no work of its own.
        super.finalize();
    }
}
