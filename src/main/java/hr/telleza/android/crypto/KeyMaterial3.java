/*
 * Supplies the password, salt and IV that AesCipherCodec asks for, each read from a char source
 * that is built once when the class loads. The static initializer builds three separate wrapper
 * chains. Each chain starts from its own EmailParserResult.read() call and ends with
 * addOnContextAvailableListener(), and the result is stored in one of the three static fields.
 * getPassword returns the seed source's characters as they are. getSalt and getIv Base64-decode
 * their characters into bytes and then pass the character array to getDateSeparatorChars.read in a
 * finally block. The static fields are never reassigned after class initialization, so the three
 * getters share only those fixed references.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplate;
import o.DateFormat;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserTemplate;
import o.ParserResultState;
import o.allowMissingDecimalsNativeGet;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeGet;
import o.allowSpaceSeparatorsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.amountNativeGet;
import o.arabicIndicModeNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeGet;
import o.dateFormatsNativeGet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getEmail;
import o.getIban;
import o.getScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
import o.ibanNativeGet;
import o.isArabicIndicMode;
import o.isOptional;
import o.setAllowMissingDecimals;
import o.setAllowNegativeAmounts;
import o.setAlwaysReturnPrefix;
import o.setArabicIndicMode;
import o.setCountryCodeWhitelist;
import o.setDateFormats;
import o.setScanRegionRelativeHeight;
import o.setScanRegionRelativeWidth;
import o.setTextResource;
import o.setTitleResource;
import o.shouldAllowMissingDecimals;
import o.shouldAlwaysReturnPrefix;

/**
 * Final subclass of AesCipherCodec that answers the three key-material getters from static fields
 * alone, so every instance reads the same three sources and no per-instance state is involved.
 */
public final class KeyMaterial3 extends AesCipherCodec {
    /**
     * Read only by getIv; its characters are expected to be Base64 text, because getIv decodes
     * them.
     */
    private static final getDateSeparatorChars ivSource;
    /**
     * Despite its name, this source feeds getSalt, not a key getter; its characters must also be
     * valid Base64 text.
     */
    private static final getDateSeparatorChars keySource;
    /**
     * Read only by getPassword, which returns its characters without decoding them.
     */
    private static final getDateSeparatorChars seedSource;

    static {
        // Each secret is assembled by wrapping a source through a fixed chain of stages.
        EmailParserResult read = EmailParserResult.read();
        // The first and longest chain has 88 stages and ends in seedSource. Each constructor
        // receives the stage built just before it, so nesting order equals construction order.
        // Repeated types such as ibanNativeGet or allowSpaceSeparatorsNativeGet appear at several
        // depths as distinct objects, so removing one occurrence is not the same as removing
        // another.
        isOptional isoptional = new isOptional(read);
        setTextResource settextresource = new setTextResource(isoptional);
        countryCodeWhitelistNativeGet countrycodewhitelistnativeget = new countryCodeWhitelistNativeGet(settextresource);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget = new allowSpaceSeparatorsNativeGet(countrycodewhitelistnativeget);
        getAmount getamount = new getAmount(allowspaceseparatorsnativeget);
        DateFormat dateformat = new DateFormat(getamount);
        getIban getiban = new getIban(dateformat);
        countryCodeWhitelistNativeGet countrycodewhitelistnativeget2 = new countryCodeWhitelistNativeGet(getiban);
        EmailParserTemplate emailparsertemplate = new EmailParserTemplate(countrycodewhitelistnativeget2);
        AmountParserResult1 amountparserresult1 = new AmountParserResult1(emailparsertemplate);
        setScanRegionRelativeHeight setscanregionrelativeheight = new setScanRegionRelativeHeight(amountparserresult1);
        setAlwaysReturnPrefix setalwaysreturnprefix = new setAlwaysReturnPrefix(setscanregionrelativeheight);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget2 = new allowSpaceSeparatorsNativeGet(setalwaysreturnprefix);
        setAllowMissingDecimals setallowmissingdecimals = new setAllowMissingDecimals(allowspaceseparatorsnativeget2);
        ibanNativeGet getiban2 = new ibanNativeGet(setallowmissingdecimals);
        ibanNativeGet getiban3 = new ibanNativeGet(getiban2);
        setDateFormats setdateformats = new setDateFormats(getiban3);
        setCountryCodeWhitelist setcountrycodewhitelist = new setCountryCodeWhitelist(setdateformats);
        DateFormat dateformat2 = new DateFormat(setcountrycodewhitelist);
        IbanParser ibanparser = new IbanParser(dateformat2);
        getAmount getamount2 = new getAmount(ibanparser);
        dateFormatsNativeGet dateformatsnativeget = new dateFormatsNativeGet(getamount2);
        ParserResultState parserresultstate = new ParserResultState(dateformatsnativeget);
        getEmail getemail = new getEmail(parserresultstate);
        setTitleResource settitleresource = new setTitleResource(getemail);
        IbanParser1 ibanparser1 = new IbanParser1(settitleresource);
        allowMissingDecimalsNativeSet allowmissingdecimalsnativeset = new allowMissingDecimalsNativeSet(ibanparser1);
        setAlwaysReturnPrefix setalwaysreturnprefix2 = new setAlwaysReturnPrefix(allowmissingdecimalsnativeset);
        dateFormatsNativeGet dateformatsnativeget2 = new dateFormatsNativeGet(setalwaysreturnprefix2);
        allowMissingDecimalsNativeGet allowmissingdecimalsnativeget = new allowMissingDecimalsNativeGet(dateformatsnativeget2);
        isArabicIndicMode isarabicindicmode = new isArabicIndicMode(allowmissingdecimalsnativeget);
        getEmail getemail2 = new getEmail(isarabicindicmode);
        IbanParserResult ibanparserresult = new IbanParserResult(getemail2);
        setTextResource settextresource2 = new setTextResource(ibanparserresult);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget3 = new allowSpaceSeparatorsNativeGet(settextresource2);
        EmailParser1 emailparser1 = new EmailParser1(allowspaceseparatorsnativeget3);
        allowSpaceSeparatorsNativeSet allowspaceseparatorsnativeset = new allowSpaceSeparatorsNativeSet(emailparser1);
        setAlwaysReturnPrefix setalwaysreturnprefix3 = new setAlwaysReturnPrefix(allowspaceseparatorsnativeset);
        getScanRegionRelativeWidth getscanregionrelativewidth = new getScanRegionRelativeWidth(setalwaysreturnprefix3);
        setAllowNegativeAmounts setallownegativeamounts = new setAllowNegativeAmounts(getscanregionrelativewidth);
        FieldByFieldElement1 fieldbyfieldelement1 = new FieldByFieldElement1(setallownegativeamounts);
        allowMissingDecimalsNativeGet allowmissingdecimalsnativeget2 = new allowMissingDecimalsNativeGet(fieldbyfieldelement1);
        setScanRegionRelativeWidth setscanregionrelativewidth = new setScanRegionRelativeWidth(allowmissingdecimalsnativeget2);
        shouldAlwaysReturnPrefix shouldalwaysreturnprefix = new shouldAlwaysReturnPrefix(setscanregionrelativewidth);
        dateFormatsNativeGet dateformatsnativeget3 = new dateFormatsNativeGet(shouldalwaysreturnprefix);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget4 = new allowSpaceSeparatorsNativeGet(dateformatsnativeget3);
        setTitleResource settitleresource2 = new setTitleResource(allowspaceseparatorsnativeget4);
        shouldAllowMissingDecimals shouldallowmissingdecimals = new shouldAllowMissingDecimals(settitleresource2);
        ibanNativeGet getiban4 = new ibanNativeGet(shouldallowmissingdecimals);
        IbanParser1 ibanparser2 = new IbanParser1(getiban4);
        arabicIndicModeNativeSet arabicindicmodenativeset = new arabicIndicModeNativeSet(ibanparser2);
        getTextResource gettextresource = new getTextResource(arabicindicmodenativeset);
        setArabicIndicMode setarabicindicmode = new setArabicIndicMode(gettextresource);
        IbanParserTemplate ibanparsertemplate = new IbanParserTemplate(setarabicindicmode);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget5 = new allowSpaceSeparatorsNativeGet(ibanparsertemplate);
        EmailParserTemplateResult emailparsertemplateresult = new EmailParserTemplateResult(allowspaceseparatorsnativeget5);
        ibanNativeGet getiban5 = new ibanNativeGet(emailparsertemplateresult);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget6 = new allowSpaceSeparatorsNativeGet(getiban5);
        ibanNativeGet getiban6 = new ibanNativeGet(allowspaceseparatorsnativeget6);
        ibanNativeGet getiban7 = new ibanNativeGet(getiban6);
        FieldByFieldBundle1 fieldbyfieldbundle1 = new FieldByFieldBundle1(getiban7);
        arabicIndicModeNativeGet arabicindicmodenativeget = new arabicIndicModeNativeGet(fieldbyfieldbundle1);
        emailNativeGet emailnativeget = new emailNativeGet(arabicindicmodenativeget);
        setTextResource settextresource3 = new setTextResource(emailnativeget);
        DateFormat dateformat3 = new DateFormat(settextresource3);
        AmountParserResult amountparserresult = new AmountParserResult(dateformat3);
        getEmail getemail3 = new getEmail(amountparserresult);
        setAlwaysReturnPrefix setalwaysreturnprefix4 = new setAlwaysReturnPrefix(getemail3);
        alwaysReturnPrefixNativeGet alwaysreturnprefixnativeget = new alwaysReturnPrefixNativeGet(setalwaysreturnprefix4);
        ibanNativeGet getiban8 = new ibanNativeGet(alwaysreturnprefixnativeget);
        ParserResultState parserresultstate2 = new ParserResultState(getiban8);
        arabicIndicModeNativeSet arabicindicmodenativeset2 = new arabicIndicModeNativeSet(parserresultstate2);
        shouldAllowMissingDecimals shouldallowmissingdecimals2 = new shouldAllowMissingDecimals(arabicindicmodenativeset2);
        dateSeparatorCharsNativeGet dateseparatorcharsnativeget = new dateSeparatorCharsNativeGet(shouldallowmissingdecimals2);
        shouldAllowMissingDecimals shouldallowmissingdecimals3 = new shouldAllowMissingDecimals(dateseparatorcharsnativeget);
        dateFormatsNativeGet dateformatsnativeget4 = new dateFormatsNativeGet(shouldallowmissingdecimals3);
        countryCodeWhitelistNativeGet countrycodewhitelistnativeget3 = new countryCodeWhitelistNativeGet(dateformatsnativeget4);
        dateFormatsNativeGet dateformatsnativeget5 = new dateFormatsNativeGet(countrycodewhitelistnativeget3);
        AmountParserResult amountparserresult2 = new AmountParserResult(dateformatsnativeget5);
        getDateFormats getdateformats = new getDateFormats(amountparserresult2);
        setTextResource settextresource4 = new setTextResource(getdateformats);
        shouldAllowMissingDecimals shouldallowmissingdecimals4 = new shouldAllowMissingDecimals(settextresource4);
        ibanNativeGet getiban9 = new ibanNativeGet(shouldallowmissingdecimals4);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget7 = new allowSpaceSeparatorsNativeGet(getiban9);
        ParserResultState parserresultstate3 = new ParserResultState(allowspaceseparatorsnativeget7);
        getEmail getemail4 = new getEmail(parserresultstate3);
        getAmount getamount3 = new getAmount(getemail4);
        getAmount getamount4 = new getAmount(getamount3);
        // addOnContextAvailableListener is called on the outermost stage, after the two getAmount
        // layers that close every chain, and the returned getDateSeparatorChars is what
        // getPassword reads later. Adding, dropping, reordering or retyping any stage above
        // changes the password handed to AesCipherCodec.
        seedSource = getamount4.addOnContextAvailableListener();
        // The second chain starts from a fresh read() result instead of reusing read, so it shares
        // no stage objects with the first; its 24 stages lead to keySource.
        EmailParserResult read2 = EmailParserResult.read();
        shouldAllowMissingDecimals shouldallowmissingdecimals5 = new shouldAllowMissingDecimals(read2);
        setTextResource settextresource5 = new setTextResource(shouldallowmissingdecimals5);
        ibanNativeGet getiban10 = new ibanNativeGet(settextresource5);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget8 = new allowSpaceSeparatorsNativeGet(getiban10);
        IbanParserTemplate ibanparsertemplate2 = new IbanParserTemplate(allowspaceseparatorsnativeget8);
        AmountParserTemplate amountparsertemplate = new AmountParserTemplate(ibanparsertemplate2);
        arabicIndicModeNativeGet arabicindicmodenativeget2 = new arabicIndicModeNativeGet(amountparsertemplate);
        countryCodeWhitelistNativeGet countrycodewhitelistnativeget4 = new countryCodeWhitelistNativeGet(arabicindicmodenativeget2);
        FieldByFieldBundle1 fieldbyfieldbundle12 = new FieldByFieldBundle1(countrycodewhitelistnativeget4);
        getEmail getemail5 = new getEmail(fieldbyfieldbundle12);
        arabicIndicModeNativeGet arabicindicmodenativeget3 = new arabicIndicModeNativeGet(getemail5);
        FieldByFieldBundle fieldbyfieldbundle = new FieldByFieldBundle(arabicindicmodenativeget3);
        ibanNativeGet getiban11 = new ibanNativeGet(fieldbyfieldbundle);
        setArabicIndicMode setarabicindicmode2 = new setArabicIndicMode(getiban11);
        FieldByFieldBundle1 fieldbyfieldbundle13 = new FieldByFieldBundle1(setarabicindicmode2);
        arabicIndicModeNativeGet arabicindicmodenativeget4 = new arabicIndicModeNativeGet(fieldbyfieldbundle13);
        IbanParser ibanparser4 = new IbanParser(arabicindicmodenativeget4);
        FieldByFieldBundle fieldbyfieldbundle2 = new FieldByFieldBundle(ibanparser4);
        setDateFormats setdateformats2 = new setDateFormats(fieldbyfieldbundle2);
        IbanParserResult ibanparserresult2 = new IbanParserResult(setdateformats2);
        arabicIndicModeNativeGet arabicindicmodenativeget5 = new arabicIndicModeNativeGet(ibanparserresult2);
        allowNegativeAmountsNativeSet allownegativeamountsnativeset = new allowNegativeAmountsNativeSet(arabicindicmodenativeget5);
        getAmount getamount5 = new getAmount(allownegativeamountsnativeset);
        getAmount getamount6 = new getAmount(getamount5);
        // Stored for getSalt. Because the salt is the Base64 decoding of what this chain yields,
        // any change to the 24 stages above changes the salt bytes AesCipherCodec receives.
        keySource = getamount6.addOnContextAvailableListener();
        // The third chain again starts from its own read() call and has 24 stages. It is the only
        // chain whose result becomes ivSource.
        EmailParserResult read3 = EmailParserResult.read();
        emailNativeGet emailnativeget2 = new emailNativeGet(read3);
        AmountParserTemplate amountparsertemplate2 = new AmountParserTemplate(emailnativeget2);
        shouldAllowMissingDecimals shouldallowmissingdecimals6 = new shouldAllowMissingDecimals(amountparsertemplate2);
        countryCodeWhitelistNativeGet countrycodewhitelistnativeget5 = new countryCodeWhitelistNativeGet(shouldallowmissingdecimals6);
        FieldByFieldBundle1 fieldbyfieldbundle14 = new FieldByFieldBundle1(countrycodewhitelistnativeget5);
        amountNativeGet amountnativeget = new amountNativeGet(fieldbyfieldbundle14);
        ibanNativeGet getiban12 = new ibanNativeGet(amountnativeget);
        arabicIndicModeNativeGet arabicindicmodenativeget6 = new arabicIndicModeNativeGet(getiban12);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget9 = new allowSpaceSeparatorsNativeGet(arabicindicmodenativeget6);
        FieldByFieldBundle fieldbyfieldbundle3 = new FieldByFieldBundle(allowspaceseparatorsnativeget9);
        arabicIndicModeNativeGet arabicindicmodenativeget7 = new arabicIndicModeNativeGet(fieldbyfieldbundle3);
        IbanParser1 ibanparser3 = new IbanParser1(arabicindicmodenativeget7);
        DateFormat dateformat4 = new DateFormat(ibanparser3);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget10 = new allowSpaceSeparatorsNativeGet(dateformat4);
        getTitleResource gettitleresource = new getTitleResource(allowspaceseparatorsnativeget10);
        FieldByFieldBundle fieldbyfieldbundle4 = new FieldByFieldBundle(gettitleresource);
        isArabicIndicMode isarabicindicmode2 = new isArabicIndicMode(fieldbyfieldbundle4);
        arabicIndicModeNativeGet arabicindicmodenativeget8 = new arabicIndicModeNativeGet(isarabicindicmode2);
        ibanNativeGet getiban13 = new ibanNativeGet(arabicindicmodenativeget8);
        FieldByFieldBundle fieldbyfieldbundle5 = new FieldByFieldBundle(getiban13);
        allowSpaceSeparatorsNativeGet allowspaceseparatorsnativeget11 = new allowSpaceSeparatorsNativeGet(fieldbyfieldbundle5);
        arabicIndicModeNativeSet arabicindicmodenativeset3 = new arabicIndicModeNativeSet(allowspaceseparatorsnativeget11);
        getAmount getamount7 = new getAmount(arabicindicmodenativeset3);
        getAmount getamount8 = new getAmount(getamount7);
        // ivSource is assigned last. If any constructor or call in this block throws, class
        // initialization fails with ExceptionInInitializerError, and later uses of the class fail
        // with NoClassDefFoundError. So none of the three fields can be seen half-built by the
        // getters.
        ivSource = getamount8.addOnContextAvailableListener();
    }

    /**
     * Returns the seed source's characters directly as the password. There is no Base64 step and,
     * unlike the two byte getters, this class makes no clearing call on the array. What happens to
     * the array after it is returned is up to the caller.
     */
    @Override // hr.telleza.android.crypto.AesCipherCodec
    public final char[] getPassword() {
        return seedSource.IconCompatParcelizer();
    }

    /**
     * Builds the salt by reading keySource's characters and Base64-decoding them with flags 0,
     * which is Base64.DEFAULT. That mode accepts padded input and skips line breaks. Malformed
     * input, such as wrong padding, makes Base64.decode throw IllegalArgumentException, and the
     * clearing step still runs.
     */
    @Override // hr.telleza.android.crypto.AesCipherCodec
    public final byte[] getSalt() {
        // Starts as null so the finally block has a value to pass even when IconCompatParcelizer
        // throws before the assignment happens.
        char[] chars = null;
        try {
            chars = keySource.IconCompatParcelizer();
            // The return value is computed first, and finally then runs before control reaches the
            // caller. So the characters are handed to read only after the decoded bytes exist,
            // whether decoding succeeded or threw.
            return Base64.decode(new String(chars), 0);
        } finally {
            // clear the intermediate characters
            getDateSeparatorChars.read(chars);
        }
    }

    /**
     * Same sequence as getSalt, but reading ivSource. The IV length therefore follows from the
     * source's length: for example, 24 padded Base64 characters decode to 24 / 4 × 3 = 18 bytes,
     * minus one byte for each trailing padding character, so "==" at the end gives 16 bytes.
     */
    @Override // hr.telleza.android.crypto.AesCipherCodec
    public final byte[] getIv() {
        // Initialized to null for the same reason as in getSalt: the finally block reads this
        // variable on every path, including a throw from the source.
        char[] chars = null;
        try {
            // ivSource is the third chain's result; a failure inside it propagates out of getIv
            // after the finally block has run.
            chars = ivSource.IconCompatParcelizer();
            // Decoding uses the same flag value as getSalt, so salt and IV text follow identical
            // Base64 rules; changing the flag in one method only would make the two decode
            // differently.
            return Base64.decode(new String(chars), 0);
        } finally {
            // clear the intermediate characters
            getDateSeparatorChars.read(chars);
        }
    }

    /**
     * Only forwards to the superclass finalizer and adds no work of its own; removing it would
     * leave the inherited behaviour unchanged.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }
}
