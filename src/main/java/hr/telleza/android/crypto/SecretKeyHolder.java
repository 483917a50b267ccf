/*
 * Supplies the password, salt and IV that the AesCipherCodec base class asks for, built from three
 * constant character sequences set up at class load and two sequences given by the caller. The
 * password joins the caller's password with one constant part. The salt is the encoded form of a
 * key derived from the caller's keyProvider and the Base64-decoded bytes of a second constant. The
 * IV is the decoded bytes of a third constant. The constructor stores both inputs before it calls
 * initCiphers, and finalize releases the joined password buffer.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParser1;
import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.EmailParserResult;
import o.EmailParserResult1;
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
import o.LicensePlatesParserResult;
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
import o.getEmail;
import o.getIban;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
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
import o.setTextResource;
import o.setTitleResource;
import o.shouldAllowMissingDecimals;
import o.shouldAlwaysReturnPrefix;

/**
 * Overrides the three getters of AesCipherCodec. The values they return depend on the state that
 * the constructor sets.
 */
public final class SecretKeyHolder extends AesCipherCodec {
    /**
     * Secret parts, assembled from obfuscated character chains when the class is loaded.
     */
    private static final getDateSeparatorChars baseSecretPart =
            new getAmount(new getAmount(new amountNativeGet(new ParserResultState(new setAllowNegativeAmounts(new FieldByFieldBundle1(new EmailParserTemplateResult(new alwaysReturnPrefixNativeSet(
            new getShownScanRegionRelativeWidth(new FieldByFieldElement(new shouldAlwaysReturnPrefix(new setTitleResource(new setAllowNegativeAmounts(new setScanRegionRelativeHeight(new alwaysReturnPrefixNativeGet(new getEmail(
            new emailNativeGet(new getShownScanRegionRelativeWidth(new IbanParserTemplate(new getIban(new isOptional(new setDateFormats(new allowNegativeAmountsNativeGet(new setTextResource(
            new EmailParserTemplateResult(new FieldByFieldBundle(new setDateFormats(new getShownScanRegionRelativeWidth(new dateSeparatorCharsNativeGet(new setParser(new getScanRegionRelativeWidth(new allowSpaceSeparatorsNativeGet(
            new setAllowSpaceSeparators(new allowNegativeAmountsNativeGet(new getTitleResource(new setTitleResource(new IbanParserResult1(new dateFormatsNativeGet(new allowSpaceSeparatorsNativeGet(new getCountryCodeWhitelist(
            new setScanRegionRelativeHeight(new countryCodeWhitelistNativeSet(new getShownScanRegionRelativeWidth(new getTextResource(new AmountParserResult(new allowSpaceSeparatorsNativeSet(new setShownScanRegionRelativeHeight(new setShownScanRegionRelativeHeight(
            new getIban(new isArabicIndicMode(new setScanRegionRelativeHeight(new setShownScanRegionRelativeHeight(new getIban(new setArabicIndicMode(new countryCodeWhitelistNativeGet(new amountNativeGet(
            new setScanRegionRelativeHeight(new DateFormat(new dateSeparatorCharsNativeGet(new emailNativeGet(new dateFormatsNativeGet(new FieldByFieldBundle(new dateSeparatorCharsNativeGet(new isArabicIndicMode(
            new getDateFormats(new getEmail(new AmountParser1(new setAllowNegativeAmounts(new emailNativeGet(new countryCodeWhitelistNativeSet(new setAllowMissingDecimals(new allowNegativeAmountsNativeSet(
            new setScanRegionRelativeWidth(new FieldByFieldBundle(new setTextResource(new AmountParserTemplate(new setDateFormats(new FieldByFieldBundle1(new dateFormatsNativeSet(new allowNegativeAmountsNativeGet(
            new setScanRegionRelativeHeight(new getEmail(new FieldByFieldBundle(new AmountParser1(new getEmail(new ParserResultState(new allowSpaceSeparatorsNativeSet(new alwaysReturnPrefixNativeSet(
            EmailParserResult.read()
            )))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))))).addOnContextAvailableListener();
    /**
     * Holds Base64 text. getSalt decodes it into the bytes it passes to deriveKey.
     */
    private static final getDateSeparatorChars encodedKeyPart =
            new getAmount(new getAmount(new setScanRegionRelativeWidth(new shouldAllowMissingDecimals(new shouldAlwaysReturnPrefix(new AmountParser1(new arabicIndicModeNativeGet(new setShownScanRegionRelativeHeight(
            new allowMissingDecimalsNativeGet(new shouldAlwaysReturnPrefix(new isArabicIndicMode(new IbanParser(new IbanParser(new setArabicIndicMode(new FieldByFieldElement1(new alwaysReturnPrefixNativeGet(
            new setTitleResource(new setAlwaysReturnPrefix(new setShownScanRegionRelativeHeight(new setParser(new shouldAllowMissingDecimals(new isArabicIndicMode(new getShownScanRegionRelativeWidth(new IbanParser(
            EmailParserResult.read()
            )))))))))))))))))))))))).addOnContextAvailableListener();
    /**
     * Holds Base64 text. getIv decodes it and returns the bytes as the IV.
     */
    private static final getDateSeparatorChars rawSecretPart =
            new getAmount(new getAmount(new dateFormatsNativeSet(new IbanParserResult(new setAllowNegativeAmounts(new countryCodeWhitelistNativeGet(new AmountParserTemplateResult(new setCountryCodeWhitelist(
            new AmountParserTemplateResult(new setAllowSpaceSeparators(new AmountParserResult1(new dateSeparatorCharsNativeGet(new allowSpaceSeparatorsNativeGet(new allowNegativeAmountsNativeSet(new FieldByFieldElement(new IbanParser1(
            new EmailParserResult1(new allowNegativeAmountsNativeSet(new getIban(new setDateFormats(new dateFormatsNativeSet(new allowSpaceSeparatorsNativeSet(new getEmail(new setShownScanRegionRelativeHeight(
            EmailParserResult.read()
            )))))))))))))))))))))))).addOnContextAvailableListener();
    /**
     * Holds the caller's password joined with baseSecretPart. getPassword reads it, and finalize
     * clears it and sets it to null.
     */
    private getDateSeparatorChars secretBuffer;
    /**
     * Supplies the characters that getSalt passes to deriveKey, so every salt depends on this
     * instance.
     */
    private getDateSeparatorChars keyProvider;

    public SecretKeyHolder(getDateSeparatorChars keyProvider, getDateSeparatorChars password, boolean ignored) {
        super(false, true);
        // Starts from an empty buffer and makes two chained calls, first with the caller's
        // password and then with baseSecretPart. The order of these calls decides the layout of
        // the password that getPassword returns.
        this.secretBuffer = new getDateSeparatorChars().RemoteActionCompatParcelizer(password, true).RemoteActionCompatParcelizer(SecretKeyHolder.baseSecretPart, true);
        this.keyProvider = keyProvider;
        // Runs last, after both fields are assigned, so that any of the overridden getters reached
        // from here can read secretBuffer and keyProvider rather than null.
        initCiphers();
    }

    @Override
    public final char[] getPassword() {
        // Returns the char array produced from the joined buffer, not the password the caller
        // passed in.
        return this.secretBuffer.IconCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() throws LicensePlatesParserResult {
        char[] raw = null;
        try {
            // The decoded length decides the length argument that deriveKey receives. For example,
            // Base64 text of 24 characters with no padding decodes to 18 bytes, so deriveKey gets
            // data.length = 18.
            raw = encodedKeyPart.IconCompatParcelizer();
            byte[] data = Base64.decode(new String(raw), 0);
            return deriveKey(keyProvider.IconCompatParcelizer(), data, data.length).getEncoded();
        } catch (Exception e) {
            // Every failure is wrapped with code -1 and its original cause, including bad Base64
            // text, which Base64.decode reports as IllegalArgumentException, and any exception
            // from deriveKey.
            throw new LicensePlatesParserResult(-1, e);
        } finally {
            // Runs on success and on failure. raw is still null here if the first call threw
            // before it was assigned.
            getDateSeparatorChars.read(raw);
        }
    }

    @Override
    public final byte[] getIv() {
        char[] raw = null;
        try {
            raw = SecretKeyHolder.rawSecretPart.IconCompatParcelizer();
            // Flag 0 is Base64.DEFAULT. There is no catch here, so a decoding
            // IllegalArgumentException reaches the caller unwrapped, unlike in getSalt.
            return Base64.decode(new String(raw), 0);
        } finally {
            // Hands the temporary char array to getDateSeparatorChars.read on every exit, just as
            // getSalt does.
            getDateSeparatorChars.read(raw);
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
        // The null check and the reset on the next lines make a repeated call do nothing, and they
        // skip the cleanup when the buffer was never set.
        if (this.secretBuffer != null) {
            this.secretBuffer.RemoteActionCompatParcelizer.IconCompatParcelizer();
            this.secretBuffer = null;
        }
    }
}
