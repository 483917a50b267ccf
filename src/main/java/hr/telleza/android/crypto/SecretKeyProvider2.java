/*
 * Overrides the password, salt and IV getters of AesCipherCodec, combining values handed to the
 * constructor with three static values that are built once when the class loads. The constructor
 * merges primaryChars and defaultKeyChars into buffer, which getPassword returns, and keeps
 * secondaryChars for getSalt. getSalt decodes keyMaterial from Base64 and passes it, with
 * secondaryChars, to the inherited deriveKey, returning the encoded result; getIv only decodes
 * secretData. Both instance fields are assigned before initCiphers runs at the end of the
 * constructor, and finalize drops buffer when the object is collected.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement1;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserResult1;
import o.IbanParserTemplate;
import o.LicensePlatesParserResult;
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
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getCountryCodeWhitelist;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getIban;
import o.getScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
import o.isOptional;
import o.setAllowMissingDecimals;
import o.setAllowNegativeAmounts;
import o.setAllowSpaceSeparators;
import o.setAlwaysReturnPrefix;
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
 * Declared final, so no subclass can replace the three getters; the only instance state is the two
 * character fields set in the constructor.
 */
public final class SecretKeyProvider2 extends AesCipherCodec {
    // Each static value is assembled once from a chain of wrapped stages.
    private static final getDateSeparatorChars defaultKeyChars = new getAmount(
            new getAmount(
            new setDateFormats(
            new allowNegativeAmountsNativeGet(
            new getIban(
            new DateFormat(
            new alwaysReturnPrefixNativeSet(
            new setTitleResource(
            new EmailParserTemplate(
            new allowSpaceSeparatorsNativeGet(
            new countryCodeWhitelistNativeGet(
            new alwaysReturnPrefixNativeGet(
            new allowSpaceSeparatorsNativeSet(
            new IbanParserResult1(
            new arabicIndicModeNativeSet(
            new IbanParserResult(
            new setTextResource(
            new setDateFormats(
            new IbanParserResult1(
            new shouldAllowMissingDecimals(
            new setCountryCodeWhitelist(
            new allowSpaceSeparatorsNativeGet(
            new FieldByFieldBundle(
            new EmailParserTemplate(
            new setParser(
            new setScanRegionRelativeWidth(
            new setAllowSpaceSeparators(
            new setScanRegionRelativeWidth(
            new arabicIndicModeNativeGet(
            new dateFormatsNativeSet(
            new alwaysReturnPrefixNativeGet(
            new emailNativeGet(
            new allowNegativeAmountsNativeSet(
            new dateSeparatorCharsNativeGet(
            new dateFormatsNativeSet(
            new allowSpaceSeparatorsNativeGet(
            new countryCodeWhitelistNativeSet(
            new shouldAlwaysReturnPrefix(
            new arabicIndicModeNativeGet(
            new allowNegativeAmountsNativeSet(
            new ParserResultState(
            new getCountryCodeWhitelist(
            new amountNativeGet(
            new setDateFormats(
            new setAllowMissingDecimals(
            new amountNativeGet(
            new allowSpaceSeparatorsNativeGet(
            new setAllowNegativeAmounts(
            new setShownScanRegionRelativeHeight(
            new emailNativeGet(
            new allowNegativeAmountsNativeGet(
            new AmountParserResult1(
            new getDateFormats(
            new allowNegativeAmountsNativeSet(
            new arabicIndicModeNativeSet(
            new setScanRegionRelativeHeight(
            new FieldByFieldBundle1(
            new DateFormat(
            new setAllowSpaceSeparators(
            new FieldByFieldBundle(
            new emailNativeGet(
            new setShownScanRegionRelativeHeight(
            new setTitleResource(
            new setScanRegionRelativeWidth(
            new allowSpaceSeparatorsNativeSet(
            new IbanParserResult1(
            new FieldByFieldBundle(
            new EmailParserTemplateResult(
            new allowMissingDecimalsNativeSet(
            new getCountryCodeWhitelist(
            new EmailParserTemplateResult(
            new setScanRegionRelativeHeight(
            new FieldByFieldBundle1(
            new allowSpaceSeparatorsNativeGet(
            new countryCodeWhitelistNativeGet(
            new FieldByFieldBundle1(
            new FieldByFieldElement1(
            new getScanRegionRelativeWidth(
            new getScanRegionRelativeWidth(
            new setAllowNegativeAmounts(
            new allowSpaceSeparatorsNativeGet(
            new IbanParserResult(
            new AmountParserResult(
            new allowMissingDecimalsNativeGet(
            new allowMissingDecimalsNativeGet(
            new getTextResource(
            new allowSpaceSeparatorsNativeSet(
            new setTextResource(
            EmailParserResult.read()
            )))))))))) )))))))))) )))))))))) ))))))))))
            )))))))))) )))))))))) )))))))))) ))))))))))
            )))))))).addOnContextAvailableListener();

    /**
     * Base64 text whose decoded bytes become the salt argument, and its length, in getSalt's call
     * to deriveKey.
     */
    private static final getDateSeparatorChars keyMaterial = new getAmount(
            new getAmount(
            new allowMissingDecimalsNativeSet(
            new allowNegativeAmountsNativeSet(
            new IbanParserTemplate(
            new allowMissingDecimalsNativeSet(
            new IbanParser1(
            new emailNativeGet(
            new IbanParser1(
            new setTextResource(
            new AmountParserResult(
            new getTitleResource(
            new setShownScanRegionRelativeHeight(
            new allowSpaceSeparatorsNativeGet(
            new EmailParserResult1(
            new setCountryCodeWhitelist(
            new IbanParser1(
            new FieldByFieldBundle(
            new getCountryCodeWhitelist(
            new allowSpaceSeparatorsNativeGet(
            new setShownScanRegionRelativeHeight(
            new getTextResource(
            new shouldAllowMissingDecimals(
            new EmailParserTemplate(
            EmailParserResult.read()
            )))))))))) ))))))))))
            )))).addOnContextAvailableListener();

    /**
     * Holds the merged value that getPassword reads; it is reset to null by finalize, after which
     * getPassword would throw NullPointerException.
     */
    private getDateSeparatorChars buffer;
    /**
     * Kept exactly as passed in, with no merging; getSalt reads it on every call.
     */
    private getDateSeparatorChars secondaryChars;

    /**
     * Base64 text that getIv decodes into the IV bytes with no further derivation.
     */
    private static final getDateSeparatorChars secretData = new getAmount(
            new getAmount(
            new shouldAlwaysReturnPrefix(
            new allowMissingDecimalsNativeGet(
            new dateSeparatorCharsNativeGet(
            new countryCodeWhitelistNativeSet(
            new allowMissingDecimalsNativeSet(
            new FieldByFieldBundle1(
            new allowMissingDecimalsNativeSet(
            new setTitleResource(
            new DateFormat(
            new FieldByFieldBundle1(
            new AmountParserTemplateResult(
            new allowSpaceSeparatorsNativeGet(
            new setScanRegionRelativeWidth(
            new setAlwaysReturnPrefix(
            new allowMissingDecimalsNativeGet(
            new setTextResource(
            new allowNegativeAmountsNativeGet(
            new EmailParserResult1(
            new IbanParserResult1(
            new allowSpaceSeparatorsNativeGet(
            new shouldAllowMissingDecimals(
            new isOptional(
            EmailParserResult.read()
            )))))))))) ))))))))))
            )))).addOnContextAvailableListener();

    public SecretKeyProvider2(final getDateSeparatorChars secondaryChars, final getDateSeparatorChars primaryChars) {
        // Always passes true for deriveKeys, so callers of the public constructor cannot choose
        // another value.
        this(secondaryChars, primaryChars, true);
    }

    private SecretKeyProvider2(
            final getDateSeparatorChars secondaryChars,
            final getDateSeparatorChars primaryChars,
            final boolean deriveKeys
    ) {
        super(false, true);

        // Starts from an empty instance. Each RemoteActionCompatParcelizer call returns the value
        // that replaces buffer, so primaryChars is taken in before defaultKeyChars, and swapping
        // the two calls swaps that order.
        this.buffer = new getDateSeparatorChars();
        this.buffer = this.buffer.RemoteActionCompatParcelizer(primaryChars, true);
        this.buffer = this.buffer.RemoteActionCompatParcelizer(SecretKeyProvider2.defaultKeyChars, true);

        // A null here is not rejected now; it surfaces in getSalt as a NullPointerException that
        // the catch turns into LicensePlatesParserResult.
        this.secondaryChars = secondaryChars;

        // Runs last, after buffer and secondaryChars are assigned, so any overridden getter it
        // reaches from the superclass finds both fields already set.
        initCiphers();
    }

    @Override
    public final char[] getPassword() {
        // Returns whatever IconCompatParcelizer yields for the merged buffer; nothing is cached,
        // so each call asks buffer again.
        return this.buffer.IconCompatParcelizer();
    }

    @Override
    public final byte[] getSalt() throws LicensePlatesParserResult {
        byte[] result = null;

        // Declared outside the try so the finally block can pass it to getDateSeparatorChars.read
        // even when decoding or derivation fails; it stays null if the call on keyMaterial throws
        // before assignment.
        char[] salt = null;
        try {
            salt = SecretKeyProvider2.keyMaterial.IconCompatParcelizer();
            String saltStr = new String(salt);
            // The decoded bytes serve twice: as the salt argument and, through their length, as
            // the third deriveKey argument, so for example 16 decoded bytes give a third argument
            // of 16.
            byte[] decodedSalt = Base64.decode(saltStr, Base64.DEFAULT);

            // secondaryChars supplies the characters for deriveKey, and the bytes from getEncoded
            // on its result are what this method returns, so the method hands back derived key
            // bytes, not the decoded salt itself.
            result = deriveKey(
                    this.secondaryChars.IconCompatParcelizer(),
                    decodedSalt,
                    decodedSalt.length).getEncoded();
        } catch (Exception e) {
            // Every Exception, whether a malformed Base64 IllegalArgumentException, a null
            // secondaryChars or a failure inside deriveKey, is rethrown as
            // LicensePlatesParserResult built with -1 and the original exception.
            throw new LicensePlatesParserResult(-1, e);
        } finally {
            // Runs on success and failure alike, and receives null when no characters were
            // obtained.
            getDateSeparatorChars.read(salt);
        }

        return result;
    }

    @Override
    public final byte[] getIv() {
        byte[] result = null;

        // Declared outside the try for the same reason as in getSalt, so the finally block always
        // sees it.
        char[] iv = null;
        try {
            iv = SecretKeyProvider2.secretData.IconCompatParcelizer();
            String ivStr = new String(iv);
            // Unlike getSalt there is no catch here, so an IllegalArgumentException from
            // Base64.decode on malformed text reaches the caller unwrapped.
            result = Base64.decode(ivStr, Base64.DEFAULT);
        } finally {
            // Runs whether decoding succeeded or threw, with null if IconCompatParcelizer on
            // secretData failed first.
            getDateSeparatorChars.read(iv);
        }

        return result;
    }

    @Override
    protected final void finalize() throws Throwable {
        // Superclass finalization runs first, before buffer is handled.
        super.finalize();

        // The null check together with the reset below makes a repeated finalize call skip this
        // block instead of throwing NullPointerException.
        if (this.buffer != null) {
            this.buffer.RemoteActionCompatParcelizer.IconCompatParcelizer();
            this.buffer = null;
        }
    }
}
