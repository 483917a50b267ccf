/*
 * Supplies the password, salt and IV that the AesCipherCodec parent asks for, all read from
 * getDateSeparatorChars sources rather than held as literals. Three static sources are built once
 * when the class loads, and the constructor joins the caller's source with keyBytesSource into the
 * per-instance charSource before it initialises the ciphers. getPassword reads charSource
 * directly. getSalt and getIv read their static source, Base64-decode the characters, and always
 * hand the char array to getDateSeparatorChars.read afterwards. finalize releases charSource
 * through its RemoteActionCompatParcelizer field.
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
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle;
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
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getIban;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
import o.ibanNativeGet;
import o.isOptional;
import o.setAllowNegativeAmounts;
import o.setAllowSpaceSeparators;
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

public final class KeyMaterialProvider extends AesCipherCodec {
    /**
     * Static and final, so one instance is shared by every KeyMaterialProvider and is never
     * rebuilt; the constructor joins it into each charSource after the caller's source.
     */
    private static final getDateSeparatorChars keyBytesSource;
    /**
     * Characters whose Base64 decoding becomes the salt returned by getSalt.
     */
    private static final getDateSeparatorChars keyCharsSource;
    /**
     * Characters whose Base64 decoding becomes the IV returned by getIv.
     */
    private static final getDateSeparatorChars ivCharsSource;
    /**
     * Combined per-instance source behind getPassword, assigned in the constructor and set to null
     * in finalize.
     */
    private getDateSeparatorChars charSource;

    // Each source is EmailParserResult.read() wrapped in the layers listed above it,
    // the innermost layer being the last one listed.
    static {
        // The stored value is the result of addOnContextAvailableListener() on the outermost
        // getAmount, not the wrapper object itself; the same pattern is used for the other two
        // sources.
        keyBytesSource = new getAmount(
                new getAmount(
                new setScanRegionRelativeWidth(
                new EmailParserResult1(
                new amountNativeGet(
                new setScanRegionRelativeWidth(
                new dateSeparatorCharsNativeGet(
                new allowNegativeAmountsNativeGet(
                new EmailParser1(
                new AmountParserTemplate(
                new shouldAllowMissingDecimals(
                new allowNegativeAmountsNativeSet(
                new getDateFormats(
                new EmailParserResult1(
                new shouldAlwaysReturnPrefix(
                new getTextResource(
                new alwaysReturnPrefixNativeGet(
                new dateSeparatorCharsNativeGet(
                new arabicIndicModeNativeGet(
                new allowSpaceSeparatorsNativeGet(
                new alwaysReturnPrefixNativeSet(
                new allowSpaceSeparatorsNativeSet(
                new AmountParserResult(
                new AmountParserResult1(
                new AmountParserResult(
                new dateFormatsNativeGet(
                new dateFormatsNativeGet(
                new alwaysReturnPrefixNativeSet(
                new setAllowNegativeAmounts(
                new ibanNativeGet(
                new getTitleResource(
                new arabicIndicModeNativeGet(
                new DateFormat(
                new setTextResource(
                new dateFormatsNativeSet(
                new setParser(
                new shouldAllowMissingDecimals(
                new setAllowSpaceSeparators(
                new setAllowSpaceSeparators(
                new setAllowSpaceSeparators(
                new AmountParserResult(
                new getCountryCodeWhitelist(
                new allowSpaceSeparatorsNativeSet(
                new setArabicIndicMode(
                new setParser(
                new setCountryCodeWhitelist(
                new amountNativeGet(
                new EmailParserTemplate(
                new FieldByFieldBundle1(
                new getScanRegionRelativeWidth(
                new FieldByFieldBundle(
                new emailNativeGet(
                new IbanParser(
                new EmailParserTemplateResult(
                new setShownScanRegionRelativeHeight(
                new getShownScanRegionRelativeWidth(
                new getIban(
                new EmailParserResult1(
                new setScanRegionRelativeHeight(
                new allowSpaceSeparatorsNativeGet(
                new IbanParserResult1(
                new EmailParserTemplateResult(
                new getTextResource(
                new setDateFormats(
                new shouldAlwaysReturnPrefix(
                new setScanRegionRelativeWidth(
                new setTitleResource(
                new allowMissingDecimalsNativeGet(
                new setShownScanRegionRelativeWidth(
                new dateFormatsNativeSet(
                new IbanParser(
                new dateFormatsNativeGet(
                new setTextResource(
                new allowSpaceSeparatorsNativeSet(
                new amountNativeGet(
                new IbanParserTemplate(
                new dateFormatsNativeSet(
                new IbanParserResult1(
                new setArabicIndicMode(
                new AmountParser1(
                new allowMissingDecimalsNativeSet(
                new IbanParserResult1(
                new emailNativeGet(
                new allowNegativeAmountsNativeSet(
                new getTitleResource(
                new allowNegativeAmountsNativeGet(
                new dateFormatsNativeGet(
                new setAllowNegativeAmounts(
                EmailParserResult.read()
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))))
                ))))))))
                .addOnContextAvailableListener();
        // Read only by getSalt, so its output must be valid Base64 under the default flags.
        keyCharsSource = new getAmount(
                new getAmount(
                new dateFormatsNativeSet(
                new ParserResultState(
                new getCountryCodeWhitelist(
                new FieldByFieldElement(
                new setDateFormats(
                new getShownScanRegionRelativeWidth(
                new getIban(
                new setAllowSpaceSeparators(
                new getTitleResource(
                new countryCodeWhitelistNativeGet(
                new arabicIndicModeNativeSet(
                new IbanParser1(
                new DateFormat(
                new setParser(
                new IbanParserResult(
                new IbanParserTemplate(
                new isOptional(
                new setScanRegionRelativeWidth(
                new setScanRegionRelativeHeight(
                new allowSpaceSeparatorsNativeGet(
                new amountNativeGet(
                new FieldByFieldBundle(
                EmailParserResult.read()
                ))))))))))
                ))))))))))
                ))))
                .addOnContextAvailableListener();
        // Read only by getIv, under the same Base64 requirement as keyCharsSource.
        ivCharsSource = new getAmount(
                new getAmount(
                new amountNativeGet(
                new shouldAlwaysReturnPrefix(
                new setArabicIndicMode(
                new EmailParserTemplateResult(
                new FieldByFieldElement(
                new shouldAllowMissingDecimals(
                new FieldByFieldBundle(
                new FieldByFieldElement(
                new allowNegativeAmountsNativeSet(
                new getShownScanRegionRelativeWidth(
                new allowSpaceSeparatorsNativeGet(
                new FieldByFieldElement1(
                new allowSpaceSeparatorsNativeGet(
                new arabicIndicModeNativeSet(
                new setAllowSpaceSeparators(
                new setParser(
                new shouldAlwaysReturnPrefix(
                new emailNativeGet(
                new countryCodeWhitelistNativeSet(
                new dateSeparatorCharsNativeGet(
                new amountNativeGet(
                new setScanRegionRelativeWidth(
                EmailParserResult.read()
                ))))))))))
                ))))))))))
                ))))
                .addOnContextAvailableListener();
    }

    // The flag is not used; the ciphers are always initialised.
    public KeyMaterialProvider(getDateSeparatorChars charSource, boolean initCiphers) {
        super(false, true);
        // Starts from an empty getDateSeparatorChars so both inputs below are joined in the same
        // way.
        this.charSource = new getDateSeparatorChars();
        // Here the bare charSource is the constructor parameter, which shadows the field; the
        // field takes the returned result, so the order is caller's source first, then
        // keyBytesSource.
        this.charSource = this.charSource.RemoteActionCompatParcelizer(charSource, true);
        this.charSource = this.charSource.RemoteActionCompatParcelizer(keyBytesSource, true);
        // Runs only after charSource holds its final combined value, so any call it makes to
        // getPassword reads the joined source and not a partial one.
        initCiphers();
    }

    public KeyMaterialProvider(getDateSeparatorChars charSource) {
        // Delegates, so this form joins the sources and initialises the ciphers in exactly the
        // same way as the two-argument form.
        this(charSource, true);
    }

    @Override
    public final char[] getPassword() {
        // The result comes from the combined source built in the constructor; calling this after
        // finalize has run would fail, because charSource is then null.
        return this.charSource.IconCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() {
        // Starts as null so the finally block still runs, and passes null to read, if
        // IconCompatParcelizer throws before it assigns a value.
        char[] chars = null;
        try {
            chars = keyCharsSource.IconCompatParcelizer();
            // Flag 0 is Base64.DEFAULT, and decode throws IllegalArgumentException on malformed
            // input. The return value is computed before the finally block runs, so the char array
            // is handed to read only after decoding has finished.
            return Base64.decode(new String(chars), 0);
        } finally {
            // Runs on success and on failure, so the characters read from keyCharsSource always
            // pass through read before this method exits.
            getDateSeparatorChars.read(chars);
        }
    }

    @Override
    public final byte[] getIv() {
        // Same pattern as getSalt: null first, so read still receives the variable if reading the
        // source throws.
        char[] chars = null;
        try {
            // Reads ivCharsSource, which is a different source from the one getSalt uses.
            chars = ivCharsSource.IconCompatParcelizer();
            return Base64.decode(new String(chars), 0);
        } finally {
            // Always runs, even when decoding throws, and mirrors the handling in getSalt.
            getDateSeparatorChars.read(chars);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        // The parent's finalize runs before charSource is released.
        super.finalize();
        // Guards against an instance whose constructor failed before charSource was set, and makes
        // any second call do nothing.
        if (this.charSource != null) {
            // This is the RemoteActionCompatParcelizer field of the combined source, not the
            // method called in the constructor.
            this.charSource.RemoteActionCompatParcelizer.IconCompatParcelizer();
            // Clearing the reference stops a later call from repeating the release.
            this.charSource = null;
        }
    }
}
