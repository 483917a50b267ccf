/*
 * Supplies a password, a salt and an IV to the AesCipherCodec base class through three overridden
 * getters. Each getter is backed by one static provider that is built once when the class is
 * initialised. Every provider comes from a long chain of wrapper constructors that starts with
 * EmailParserResult.read(), passes each new object the previous one, and ends with
 * addOnContextAvailableListener on an outer getAmount. The password char array is returned
 * unchanged, while the salt and IV chars are read as Base64 text and decoded to bytes. After each
 * decode, the char array is handed to getDateSeparatorChars.read in a finally block, so that step
 * runs on both success and failure.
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
import o.allowSpaceSeparatorsNativeGet;
import o.alwaysReturnPrefixNativeSet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeGet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getEmail;
import o.getIban;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
import o.ibanNativeGet;
import o.isArabicIndicMode;
import o.isOptional;
import o.setAllowNegativeAmounts;
import o.setAllowSpaceSeparators;
import o.setAlwaysReturnPrefix;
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
 * Instances hold no fields of their own, so every instance returns values from the same three
 * class-wide providers.
 */
public final class KeyMaterial2 extends AesCipherCodec {

    /**
     * getPassword returns this provider's char array as is; the field is assigned once, at the end
     * of the first chain in the static block.
     */
    private static final getDateSeparatorChars secretProvider;
    /**
     * Despite its name, this provider feeds getSalt; its chars are treated as Base64 text and
     * decoded on each call.
     */
    private static final getDateSeparatorChars keyProvider;
    /**
     * Feeds getIv; like the salt provider, its output is decoded from Base64 on every call rather
     * than kept as bytes.
     */
    private static final getDateSeparatorChars ivProvider;

    // Builds the providers of the encoded password, salt and IV.
    static {
        // Each constructor takes the object built on the line before, so the order of these lines
        // fixes how the wrappers nest: this read() result is innermost, and the getAmount on the
        // assignment line is outermost. Reordering, dropping or duplicating a line changes the
        // chain and so changes what the provider yields.
        EmailParserResult result = EmailParserResult.read();
        getEmail email = new getEmail(result);
        getDateFormats formats = new getDateFormats(email);
        emailNativeGet get = new emailNativeGet(formats);
        AmountParserResult1 result1 = new AmountParserResult1(get);
        getIban iban = new getIban(result1);
        emailNativeGet get1 = new emailNativeGet(iban);
        setDateFormats formats1 = new setDateFormats(get1);
        alwaysReturnPrefixNativeSet set = new alwaysReturnPrefixNativeSet(formats1);
        setAlwaysReturnPrefix prefix = new setAlwaysReturnPrefix(set);
        setScanRegionRelativeWidth width = new setScanRegionRelativeWidth(prefix);
        alwaysReturnPrefixNativeSet set1 = new alwaysReturnPrefixNativeSet(width);
        EmailParser1 parser = new EmailParser1(set1);
        shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(parser);
        allowMissingDecimalsNativeGet get2 = new allowMissingDecimalsNativeGet(prefix1);
        setCountryCodeWhitelist whitelist = new setCountryCodeWhitelist(get2);
        setAllowNegativeAmounts amounts = new setAllowNegativeAmounts(whitelist);
        setTextResource resource = new setTextResource(amounts);
        ibanNativeGet get3 = new ibanNativeGet(resource);
        ParserResultState state = new ParserResultState(get3);
        allowMissingDecimalsNativeSet set2 = new allowMissingDecimalsNativeSet(state);
        EmailParser1 parser1 = new EmailParser1(set2);
        EmailParserTemplate template = new EmailParserTemplate(parser1);
        allowMissingDecimalsNativeGet get4 = new allowMissingDecimalsNativeGet(template);
        setShownScanRegionRelativeHeight height = new setShownScanRegionRelativeHeight(get4);
        setAllowSpaceSeparators separators = new setAllowSpaceSeparators(height);
        IbanParserTemplate template1 = new IbanParserTemplate(separators);
        allowSpaceSeparatorsNativeGet get5 = new allowSpaceSeparatorsNativeGet(template1);
        setTitleResource resource1 = new setTitleResource(get5);
        FieldByFieldBundle bundle = new FieldByFieldBundle(resource1);
        countryCodeWhitelistNativeSet set3 = new countryCodeWhitelistNativeSet(bundle);
        getTitleResource resource2 = new getTitleResource(set3);
        getShownScanRegionRelativeWidth width1 = new getShownScanRegionRelativeWidth(resource2);
        allowMissingDecimalsNativeGet get6 = new allowMissingDecimalsNativeGet(width1);
        setShownScanRegionRelativeHeight height1 = new setShownScanRegionRelativeHeight(get6);
        setCountryCodeWhitelist whitelist1 = new setCountryCodeWhitelist(height1);
        FieldByFieldBundle bundle1 = new FieldByFieldBundle(whitelist1);
        shouldAllowMissingDecimals decimals = new shouldAllowMissingDecimals(bundle1);
        shouldAlwaysReturnPrefix prefix2 = new shouldAlwaysReturnPrefix(decimals);
        setTextResource resource3 = new setTextResource(prefix2);
        AmountParser1 parser2 = new AmountParser1(resource3);
        ibanNativeGet get7 = new ibanNativeGet(parser2);
        allowMissingDecimalsNativeGet get8 = new allowMissingDecimalsNativeGet(get7);
        IbanParserResult1 result2 = new IbanParserResult1(get8);
        getShownScanRegionRelativeWidth width2 = new getShownScanRegionRelativeWidth(result2);
        getDateFormats formats2 = new getDateFormats(width2);
        FieldByFieldElement1 element = new FieldByFieldElement1(formats2);
        dateFormatsNativeGet get9 = new dateFormatsNativeGet(element);
        AmountParserTemplateResult result3 = new AmountParserTemplateResult(get9);
        DateFormat format = new DateFormat(result3);
        dateSeparatorCharsNativeGet get10 = new dateSeparatorCharsNativeGet(format);
        setDateFormats formats3 = new setDateFormats(get10);
        arabicIndicModeNativeGet get11 = new arabicIndicModeNativeGet(formats3);
        setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(get11);
        countryCodeWhitelistNativeGet get12 = new countryCodeWhitelistNativeGet(height2);
        allowSpaceSeparatorsNativeGet get13 = new allowSpaceSeparatorsNativeGet(get12);
        setAllowSpaceSeparators separators1 = new setAllowSpaceSeparators(get13);
        setAlwaysReturnPrefix prefix3 = new setAlwaysReturnPrefix(separators1);
        setShownScanRegionRelativeWidth width3 = new setShownScanRegionRelativeWidth(prefix3);
        setAlwaysReturnPrefix prefix4 = new setAlwaysReturnPrefix(width3);
        ibanNativeGet get14 = new ibanNativeGet(prefix4);
        getShownScanRegionRelativeWidth width4 = new getShownScanRegionRelativeWidth(get14);
        ibanNativeGet get15 = new ibanNativeGet(width4);
        AmountParserTemplate template2 = new AmountParserTemplate(get15);
        amountNativeGet get16 = new amountNativeGet(template2);
        countryCodeWhitelistNativeSet set4 = new countryCodeWhitelistNativeSet(get16);
        ibanNativeGet get17 = new ibanNativeGet(set4);
        isOptional optional = new isOptional(get17);
        FieldByFieldBundle bundle2 = new FieldByFieldBundle(optional);
        isArabicIndicMode mode = new isArabicIndicMode(bundle2);
        setAlwaysReturnPrefix prefix5 = new setAlwaysReturnPrefix(mode);
        EmailParserResult1 result4 = new EmailParserResult1(prefix5);
        IbanParserResult result5 = new IbanParserResult(result4);
        emailNativeGet get18 = new emailNativeGet(result5);
        dateFormatsNativeGet get19 = new dateFormatsNativeGet(get18);
        setCountryCodeWhitelist whitelist2 = new setCountryCodeWhitelist(get19);
        EmailParserTemplate template3 = new EmailParserTemplate(whitelist2);
        IbanParserResult1 result6 = new IbanParserResult1(template3);
        setParser parser3 = new setParser(result6);
        ibanNativeGet get20 = new ibanNativeGet(parser3);
        allowSpaceSeparatorsNativeGet get21 = new allowSpaceSeparatorsNativeGet(get20);
        allowMissingDecimalsNativeGet get22 = new allowMissingDecimalsNativeGet(get21);
        ParserResultState state1 = new ParserResultState(get22);
        AmountParserResult result7 = new AmountParserResult(state1);
        ibanNativeGet get23 = new ibanNativeGet(result7);
        setTextResource resource4 = new setTextResource(get23);
        getEmail email1 = new getEmail(resource4);
        getAmount amount = new getAmount(email1);
        // addOnContextAvailableListener is called on a fresh getAmount wrapping the last link, and
        // its result is stored as the provider. A static final field must be definitely assigned
        // exactly once in this block, or the class will not compile.
        secretProvider = new getAmount(amount)
                .addOnContextAvailableListener();

        // The second chain is much shorter than the first; it starts from its own
        // EmailParserResult.read() call and shares no intermediate object with the first chain.
        EmailParserResult result8 = EmailParserResult.read();
        getEmail email2 = new getEmail(result8);
        EmailParserResult1 result9 = new EmailParserResult1(email2);
        setAlwaysReturnPrefix prefix6 = new setAlwaysReturnPrefix(result9);
        allowSpaceSeparatorsNativeGet get24 = new allowSpaceSeparatorsNativeGet(prefix6);
        IbanParser parser4 = new IbanParser(get24);
        AmountParserResult result10 = new AmountParserResult(parser4);
        setDateFormats formats4 = new setDateFormats(result10);
        allowSpaceSeparatorsNativeGet get25 = new allowSpaceSeparatorsNativeGet(formats4);
        setTextResource resource5 = new setTextResource(get25);
        shouldAllowMissingDecimals decimals1 = new shouldAllowMissingDecimals(resource5);
        getTextResource resource6 = new getTextResource(decimals1);
        dateFormatsNativeGet get26 = new dateFormatsNativeGet(resource6);
        IbanParser1 parser5 = new IbanParser1(get26);
        DateFormat format1 = new DateFormat(parser5);
        setCountryCodeWhitelist whitelist3 = new setCountryCodeWhitelist(format1);
        emailNativeGet get27 = new emailNativeGet(whitelist3);
        ibanNativeGet get28 = new ibanNativeGet(get27);
        setAlwaysReturnPrefix prefix7 = new setAlwaysReturnPrefix(get28);
        allowNegativeAmountsNativeGet get29 = new allowNegativeAmountsNativeGet(prefix7);
        EmailParserTemplate template4 = new EmailParserTemplate(get29);
        countryCodeWhitelistNativeSet set5 = new countryCodeWhitelistNativeSet(template4);
        setShownScanRegionRelativeHeight height3 = new setShownScanRegionRelativeHeight(set5);
        getAmount amount1 = new getAmount(height3);
        // Stored in keyProvider, which getSalt reads; this chain ends the same way as the other
        // two, with getAmount followed by addOnContextAvailableListener.
        keyProvider = new getAmount(amount1).addOnContextAvailableListener();

        // The third chain, whose result getIv reads, is built the same way from its own read()
        // call.
        EmailParserResult result11 = EmailParserResult.read();
        dateFormatsNativeGet get30 = new dateFormatsNativeGet(result11);
        setTitleResource resource7 = new setTitleResource(get30);
        getTitleResource resource8 = new getTitleResource(resource7);
        setScanRegionRelativeHeight height4 = new setScanRegionRelativeHeight(resource8);
        EmailParser1 parser6 = new EmailParser1(height4);
        getDateFormats formats5 = new getDateFormats(parser6);
        setTitleResource resource9 = new setTitleResource(formats5);
        IbanParserResult1 result12 = new IbanParserResult1(resource9);
        setAlwaysReturnPrefix prefix8 = new setAlwaysReturnPrefix(result12);
        setCountryCodeWhitelist whitelist4 = new setCountryCodeWhitelist(prefix8);
        ibanNativeGet get31 = new ibanNativeGet(whitelist4);
        allowSpaceSeparatorsNativeGet get32 = new allowSpaceSeparatorsNativeGet(get31);
        ibanNativeGet get33 = new ibanNativeGet(get32);
        alwaysReturnPrefixNativeSet set6 = new alwaysReturnPrefixNativeSet(get33);
        setAlwaysReturnPrefix prefix9 = new setAlwaysReturnPrefix(set6);
        getTitleResource resource10 = new getTitleResource(prefix9);
        allowMissingDecimalsNativeGet get34 = new allowMissingDecimalsNativeGet(resource10);
        setTextResource resource11 = new setTextResource(get34);
        EmailParserTemplateResult result13 = new EmailParserTemplateResult(resource11);
        dateFormatsNativeSet set7 = new dateFormatsNativeSet(result13);
        countryCodeWhitelistNativeSet set8 = new countryCodeWhitelistNativeSet(set7);
        dateFormatsNativeSet set9 = new dateFormatsNativeSet(set8);
        getAmount amount2 = new getAmount(set9);
        // If anything in this block throws, the first use of the class fails with
        // ExceptionInInitializerError, and later uses fail with NoClassDefFoundError, because the
        // three fields cannot be left unset.
        ivProvider = new getAmount(amount2).addOnContextAvailableListener();
    }

    @Override
    public final char[] getPassword() {
        // No decode is done here, and unlike getSalt and getIv, nothing is passed to
        // getDateSeparatorChars.read afterwards, so what happens to the returned array is up to
        // the caller.
        return secretProvider.IconCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // Declared before the try and set to null so that the finally block can reach it even when
        // the provider call throws before assignment.
        char[] saltCharArray = null;
        try {
            saltCharArray = keyProvider.IconCompatParcelizer();
            // The chars become a String and are decoded with Base64.DEFAULT; Android's decoder
            // throws IllegalArgumentException on malformed input, and the finally block still
            // runs. Each four characters give three bytes, less one byte per padding sign, so a
            // 24-character value ending in "==" gives 16 bytes and one with no padding gives 18.
            return Base64.decode(new String(saltCharArray), Base64.DEFAULT);
        } finally {
            // Runs whether the decode succeeds or throws, and receives null if the provider call
            // itself threw. The returned byte array is already built by this point and is a
            // separate array, so this step cannot change what the caller gets.
            getDateSeparatorChars.read(saltCharArray);
        }
    }

    /**
     * Follows the same steps as getSalt but uses ivProvider; each call reads the provider again
     * and decodes afresh, so every call returns a new byte array.
     */
    @Override
    public final byte[] getIv() {
        char[] ivCharArray = null;
        try {
            ivCharArray = ivProvider.IconCompatParcelizer();
            // The decoded length follows the same padding arithmetic as the salt, so the size of
            // the IV depends only on the length and padding of the provider's text.
            return Base64.decode(new String(ivCharArray), Base64.DEFAULT);
        } finally {
            // Called with null if ivProvider threw before ivCharArray was assigned, just as in
            // getSalt.
            getDateSeparatorChars.read(ivCharArray);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // Only delegates to the superclass; the static providers are left untouched here, since
        // they are shared and outlive any single instance.
        super.finalize();
    }
}
