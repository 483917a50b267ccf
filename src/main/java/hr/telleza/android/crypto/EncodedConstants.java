/*
 * Supplies the password, salt and IV that AesCipherCodec asks for through its overridable getters.
 * Three static values of type getDateSeparatorChars are built once, when the class loads, by
 * chaining wrapper constructors. getPassword returns the chars of the first value as they are.
 * getSalt and getIv each get chars from their own value and Base64-decode them into bytes. The
 * constructor calls initCiphers, and the static initializer has always finished before any
 * instance exists, so all three fields are set by the time the getters can run.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplate;
import o.DateFormat;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserResult1;
import o.IbanParserTemplate;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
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
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.ibanNativeGet;
import o.isArabicIndicMode;
import o.isOptional;
import o.setAllowMissingDecimals;
import o.setAllowNegativeAmounts;
import o.setAllowSpaceSeparators;
import o.setAlwaysReturnPrefix;
import o.setArabicIndicMode;
import o.setCountryCodeWhitelist;
import o.setDateFormats;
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
 * A final subclass whose only job is to give the inherited AES codec its key material; the cipher
 * work itself lives in AesCipherCodec.
 */
public final class EncodedConstants extends AesCipherCodec {

    /**
     * Holds the password source; getPassword hands out its chars with no Base64 step, unlike the
     * other two fields.
     */
    private static final getDateSeparatorChars rawChars;

    /**
     * Holds the Base64 text of the salt, read and decoded by getSalt on each call.
     */
    private static final getDateSeparatorChars firstEncoded;

    /**
     * Holds the Base64 text of the IV, read and decoded by getIv on each call.
     */
    private static final getDateSeparatorChars secondEncoded;

    @Override
    public final char[] getPassword() {
        // Passes back the char array from IconCompatParcelizer directly. Unlike getSalt and getIv,
        // it never hands that array to getDateSeparatorChars.read, so the caller receives it
        // untouched.
        return rawChars.IconCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // Declared outside the try block so the finally clause can reach it. If
        // IconCompatParcelizer throws, cs is still null when it reaches
        // getDateSeparatorChars.read.
        char[] cs = null;
        try {
            cs = firstEncoded.IconCompatParcelizer();
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 makes decode throw
            // IllegalArgumentException, and the finally clause still runs. new String(cs) copies
            // the chars, so the decoded bytes no longer depend on cs.
            return Base64.decode(new String(cs), 0);
        } finally {
            // Runs on both the normal and the exceptional path. The return value has already been
            // computed by this point, so nothing done to cs here can change the bytes the caller
            // gets.
            getDateSeparatorChars.read(cs);
        }
    }

    @Override
    public final byte[] getIv() {
        char[] cs = null;
        try {
            // Works the same way as getSalt but reads secondEncoded. The same Base64.DEFAULT rules
            // and the same possible IllegalArgumentException apply.
            cs = secondEncoded.IconCompatParcelizer();
            return Base64.decode(new String(cs), 0);
        } finally {
            // As in getSalt, this runs after the decoded IV has been produced, whether the call
            // succeeds or throws. It may receive null if reading the chars failed.
            getDateSeparatorChars.read(cs);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Only delegates to the superclass finalizer and adds no cleanup of its own.
        super.finalize();
    }

    public EncodedConstants() {
        // The two boolean arguments go to AesCipherCodec, whose meaning for them is set there.
        // This call must come first, as Java requires, before initCiphers.
        super(false, true);
        // Cipher setup happens here, once per instance, after the superclass constructor has run.
        // Any password, salt or IV it reads comes from the static fields, which class
        // initialization has already filled in.
        initCiphers();
    }

    // Each value is assembled from a chain of wrapper objects at class load.
    static {
        // Starts the first chain. Each object built below is passed as the only argument to the
        // next constructor, so the order of these lines fixes the final object given to
        // addOnContextAvailableListener.
        EmailParserResult result = EmailParserResult.read();
        alwaysReturnPrefixNativeSet set = new alwaysReturnPrefixNativeSet(result);
        setAllowMissingDecimals decimals = new setAllowMissingDecimals(set);
        shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(decimals);
        EmailParserTemplate template = new EmailParserTemplate(prefix);
        getScanRegionRelativeWidth width = new getScanRegionRelativeWidth(template);
        setParser parser = new setParser(width);
        amountNativeGet get = new amountNativeGet(parser);
        IbanParserTemplate template1 = new IbanParserTemplate(get);
        countryCodeWhitelistNativeSet set1 = new countryCodeWhitelistNativeSet(template1);
        emailNativeGet get1 = new emailNativeGet(set1);
        setTextResource resource = new setTextResource(get1);
        isOptional optional = new isOptional(resource);
        FieldByFieldBundle1 bundle = new FieldByFieldBundle1(optional);
        countryCodeWhitelistNativeSet set2 = new countryCodeWhitelistNativeSet(bundle);
        getDateFormats formats = new getDateFormats(set2);
        IbanParser1 parser1 = new IbanParser1(formats);
        allowMissingDecimalsNativeGet get2 = new allowMissingDecimalsNativeGet(parser1);
        FieldByFieldElement element = new FieldByFieldElement(get2);
        ibanNativeGet get3 = new ibanNativeGet(element);
        shouldAllowMissingDecimals decimals1 = new shouldAllowMissingDecimals(get3);
        allowSpaceSeparatorsNativeSet set3 = new allowSpaceSeparatorsNativeSet(decimals1);
        IbanParserTemplate template2 = new IbanParserTemplate(set3);
        isArabicIndicMode mode = new isArabicIndicMode(template2);
        alwaysReturnPrefixNativeGet get4 = new alwaysReturnPrefixNativeGet(mode);
        FieldByFieldElement1 element1 = new FieldByFieldElement1(get4);
        setTitleResource resource1 = new setTitleResource(element1);
        allowNegativeAmountsNativeSet set4 = new allowNegativeAmountsNativeSet(resource1);
        getCountryCodeWhitelist whitelist = new getCountryCodeWhitelist(set4);
        allowMissingDecimalsNativeSet set5 = new allowMissingDecimalsNativeSet(whitelist);
        setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(set5);
        setDateFormats formats1 = new setDateFormats(height);
        setScanRegionRelativeWidth width1 = new setScanRegionRelativeWidth(formats1);
        setTextResource resource2 = new setTextResource(width1);
        getScanRegionRelativeWidth width2 = new getScanRegionRelativeWidth(resource2);
        setAllowNegativeAmounts amounts = new setAllowNegativeAmounts(width2);
        setShownScanRegionRelativeHeight height1 = new setShownScanRegionRelativeHeight(amounts);
        getEmail email = new getEmail(height1);
        EmailParser1 parser2 = new EmailParser1(email);
        shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(parser2);
        setAlwaysReturnPrefix prefix2 = new setAlwaysReturnPrefix(prefix1);
        dateFormatsNativeSet set6 = new dateFormatsNativeSet(prefix2);
        allowNegativeAmountsNativeSet set7 = new allowNegativeAmountsNativeSet(set6);
        countryCodeWhitelistNativeSet set8 = new countryCodeWhitelistNativeSet(set7);
        ParserResultState state = new ParserResultState(set8);
        setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(state);
        getTextResource resource3 = new getTextResource(height2);
        alwaysReturnPrefixNativeGet get5 = new alwaysReturnPrefixNativeGet(resource3);
        dateFormatsNativeGet get6 = new dateFormatsNativeGet(get5);
        FieldByFieldBundle1 bundle1 = new FieldByFieldBundle1(get6);
        allowSpaceSeparatorsNativeGet get7 = new allowSpaceSeparatorsNativeGet(bundle1);
        allowSpaceSeparatorsNativeSet set9 = new allowSpaceSeparatorsNativeSet(get7);
        IbanParser1 parser3 = new IbanParser1(set9);
        setDateFormats formats2 = new setDateFormats(parser3);
        setArabicIndicMode mode1 = new setArabicIndicMode(formats2);
        alwaysReturnPrefixNativeGet get8 = new alwaysReturnPrefixNativeGet(mode1);
        arabicIndicModeNativeSet set10 = new arabicIndicModeNativeSet(get8);
        setCountryCodeWhitelist whitelist1 = new setCountryCodeWhitelist(set10);
        allowNegativeAmountsNativeSet set11 = new allowNegativeAmountsNativeSet(whitelist1);
        ibanNativeGet get9 = new ibanNativeGet(set11);
        setArabicIndicMode mode2 = new setArabicIndicMode(get9);
        setArabicIndicMode mode3 = new setArabicIndicMode(mode2);
        alwaysReturnPrefixNativeSet set12 = new alwaysReturnPrefixNativeSet(mode3);
        dateFormatsNativeSet set13 = new dateFormatsNativeSet(set12);
        allowSpaceSeparatorsNativeSet set14 = new allowSpaceSeparatorsNativeSet(set13);
        IbanParserResult1 result1 = new IbanParserResult1(set14);
        FieldByFieldBundle1 bundle2 = new FieldByFieldBundle1(result1);
        allowMissingDecimalsNativeGet get10 = new allowMissingDecimalsNativeGet(bundle2);
        setCountryCodeWhitelist whitelist2 = new setCountryCodeWhitelist(get10);
        arabicIndicModeNativeGet get11 = new arabicIndicModeNativeGet(whitelist2);
        dateFormatsNativeGet get12 = new dateFormatsNativeGet(get11);
        setScanRegionRelativeHeight height3 = new setScanRegionRelativeHeight(get12);
        shouldAlwaysReturnPrefix prefix3 = new shouldAlwaysReturnPrefix(height3);
        FieldByFieldElement element2 = new FieldByFieldElement(prefix3);
        shouldAlwaysReturnPrefix prefix4 = new shouldAlwaysReturnPrefix(element2);
        alwaysReturnPrefixNativeSet set15 = new alwaysReturnPrefixNativeSet(prefix4);
        alwaysReturnPrefixNativeGet get13 = new alwaysReturnPrefixNativeGet(set15);
        ibanNativeGet get14 = new ibanNativeGet(get13);
        allowNegativeAmountsNativeSet set16 = new allowNegativeAmountsNativeSet(get14);
        ParserResultState state1 = new ParserResultState(set16);
        AmountParserResult result2 = new AmountParserResult(state1);
        AmountParserTemplate template3 = new AmountParserTemplate(result2);
        alwaysReturnPrefixNativeGet get15 = new alwaysReturnPrefixNativeGet(template3);
        FieldByFieldElement1 element3 = new FieldByFieldElement1(get15);
        IbanParser1 parser4 = new IbanParser1(element3);
        setAllowNegativeAmounts amounts1 = new setAllowNegativeAmounts(parser4);
        amountNativeGet get16 = new amountNativeGet(amounts1);
        getAmount amount = new getAmount(get16);
        // Finishes the first chain by wrapping in getAmount twice. addOnContextAvailableListener
        // then yields the getDateSeparatorChars stored as the password source.
        rawChars = new getAmount(amount).addOnContextAvailableListener();
        // Starts a second, separate chain from a fresh EmailParserResult.read() call. No object is
        // shared with the first chain.
        EmailParserResult result3 = EmailParserResult.read();
        allowSpaceSeparatorsNativeGet get17 = new allowSpaceSeparatorsNativeGet(result3);
        AmountParser1 parser5 = new AmountParser1(get17);
        AmountParserTemplate template4 = new AmountParserTemplate(parser5);
        setAllowNegativeAmounts amounts2 = new setAllowNegativeAmounts(template4);
        AmountParserResult result4 = new AmountParserResult(amounts2);
        IbanParserTemplate template5 = new IbanParserTemplate(result4);
        EmailParserTemplate template6 = new EmailParserTemplate(template5);
        IbanParserResult result5 = new IbanParserResult(template6);
        dateFormatsNativeGet get18 = new dateFormatsNativeGet(result5);
        shouldAlwaysReturnPrefix prefix5 = new shouldAlwaysReturnPrefix(get18);
        ibanNativeGet get19 = new ibanNativeGet(prefix5);
        setAlwaysReturnPrefix prefix6 = new setAlwaysReturnPrefix(get19);
        AmountParserResult1 result6 = new AmountParserResult1(prefix6);
        IbanParser parser6 = new IbanParser(result6);
        setShownScanRegionRelativeWidth width3 = new setShownScanRegionRelativeWidth(parser6);
        AmountParserTemplate template7 = new AmountParserTemplate(width3);
        DateFormat format = new DateFormat(template7);
        isArabicIndicMode mode4 = new isArabicIndicMode(format);
        IbanParserResult1 result7 = new IbanParserResult1(mode4);
        setShownScanRegionRelativeHeight height4 = new setShownScanRegionRelativeHeight(result7);
        getDateFormats formats3 = new getDateFormats(height4);
        setScanRegionRelativeWidth width4 = new setScanRegionRelativeWidth(formats3);
        getAmount amount1 = new getAmount(width4);
        // Ends the second chain with the same two getAmount wraps and
        // addOnContextAvailableListener call. Its result becomes the salt source.
        firstEncoded = new getAmount(amount1).addOnContextAvailableListener();
        // Starts the third chain from another fresh EmailParserResult.read() call. It is shorter
        // than the first but follows the same pattern.
        EmailParserResult result8 = EmailParserResult.read();
        AmountParserResult result9 = new AmountParserResult(result8);
        AmountParserTemplate template8 = new AmountParserTemplate(result9);
        alwaysReturnPrefixNativeGet get20 = new alwaysReturnPrefixNativeGet(template8);
        shouldAlwaysReturnPrefix prefix7 = new shouldAlwaysReturnPrefix(get20);
        setCountryCodeWhitelist whitelist3 = new setCountryCodeWhitelist(prefix7);
        EmailParserTemplateResult result10 = new EmailParserTemplateResult(whitelist3);
        countryCodeWhitelistNativeGet get21 = new countryCodeWhitelistNativeGet(result10);
        setDateFormats formats4 = new setDateFormats(get21);
        alwaysReturnPrefixNativeGet get22 = new alwaysReturnPrefixNativeGet(formats4);
        AmountParserResult1 result11 = new AmountParserResult1(get22);
        setAllowSpaceSeparators separators = new setAllowSpaceSeparators(result11);
        setTextResource resource4 = new setTextResource(separators);
        getShownScanRegionRelativeWidth width5 = new getShownScanRegionRelativeWidth(resource4);
        setShownScanRegionRelativeWidth width6 = new setShownScanRegionRelativeWidth(width5);
        isOptional optional1 = new isOptional(width6);
        setAllowMissingDecimals decimals2 = new setAllowMissingDecimals(optional1);
        setTitleResource resource5 = new setTitleResource(decimals2);
        alwaysReturnPrefixNativeGet get23 = new alwaysReturnPrefixNativeGet(resource5);
        allowNegativeAmountsNativeGet get24 = new allowNegativeAmountsNativeGet(get23);
        ibanNativeGet get25 = new ibanNativeGet(get24);
        DateFormat format1 = new DateFormat(get25);
        setScanRegionRelativeWidth width7 = new setScanRegionRelativeWidth(format1);
        getAmount amount2 = new getAmount(width7);
        // Assigns the IV source last. All three static final fields are then set before the class
        // can be used, so an exception anywhere in this block would fail class initialization.
        secondEncoded = new getAmount(amount2).addOnContextAvailableListener();
    }
}
