/*
 * Supplies AesCipherCodec with a password, a salt and an IV, each drawn from a char source built
 * once when the class initializes. The static initializer builds three chains of objects. Each
 * chain starts from its own EmailParserResult.read() call, and each constructor takes the object
 * built just before it. Calling addOnContextAvailableListener() on the last link yields a
 * getDateSeparatorChars, which is stored in a static final field. getPassword returns the password
 * source's chars as they are. getSalt and getIv Base64-decode their source's chars into bytes and
 * then pass the char array to getDateSeparatorChars.read in a finally block. The three fields are
 * static and assigned once, so every instance and every call reads the same three sources.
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
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement;
import o.FieldByFieldElement1;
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
import o.alwaysReturnPrefixNativeSet;
import o.amountNativeGet;
import o.countryCodeWhitelistNativeGet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeGet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.emailNativeGet;
import o.getAmount;
import o.getDateSeparatorChars;
import o.getEmail;
import o.getIban;
import o.getScanRegionRelativeWidth;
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
 * A {@link AesCipherCodec} subclass that supplies the password, salt and IV data.
 */
public final class SecretKeyProvider extends AesCipherCodec {

    /**
     * Character source for the password.
     */
    private static final getDateSeparatorChars rawKeySource;

    /**
     * Character source for the Base64-encoded salt.
     */
    private static final getDateSeparatorChars primaryKeySource;

    /**
     * Character source for the Base64-encoded IV.
     */
    private static final getDateSeparatorChars secondaryKeySource;

    /**
     * Builds the three obfuscated character sources.
     */
    static {
        /*
          Source for the password.
         */
        final EmailParserResult provideEntropySourceElement1 = EmailParserResult.read();
        // The password chain runs through 88 constructors, from element 2 through element 89, and
        // each takes the object from the line above as its only argument. Inserting, dropping or
        // reordering a line therefore changes the input to every later constructor, and with it
        // what the final source yields.
        final setScanRegionRelativeWidth provideEntropySourceElement2 = new setScanRegionRelativeWidth(provideEntropySourceElement1);
        final alwaysReturnPrefixNativeSet provideEntropySourceElement3 = new alwaysReturnPrefixNativeSet(provideEntropySourceElement2);
        final setTitleResource provideEntropySourceElement4 = new setTitleResource(provideEntropySourceElement3);
        final countryCodeWhitelistNativeSet provideEntropySourceElement5 = new countryCodeWhitelistNativeSet(provideEntropySourceElement4);
        final allowMissingDecimalsNativeGet provideEntropySourceElement6 = new allowMissingDecimalsNativeGet(provideEntropySourceElement5);
        final ibanNativeGet provideEntropySourceElement7 = new ibanNativeGet(provideEntropySourceElement6);
        // setTextResource appears here and again at elements 22, 25, 47, 70 and 82, and
        // ibanNativeGet recurs in the same way. Each occurrence is a separate instance at its own
        // place in the nesting, so a repeated type is not redundant and cannot be collapsed into
        // one.
        final setTextResource provideEntropySourceElement8 = new setTextResource(provideEntropySourceElement7);
        final dateFormatsNativeGet provideEntropySourceElement9 = new dateFormatsNativeGet(provideEntropySourceElement8);
        final getEmail provideEntropySourceElement10 = new getEmail(provideEntropySourceElement9);
        final emailNativeGet provideEntropySourceElement11 = new emailNativeGet(provideEntropySourceElement10);
        final AmountParserResult provideEntropySourceElement12 = new AmountParserResult(provideEntropySourceElement11);
        final amountNativeGet provideEntropySourceElement13 = new amountNativeGet(provideEntropySourceElement12);
        final alwaysReturnPrefixNativeSet provideEntropySourceElement14 = new alwaysReturnPrefixNativeSet(provideEntropySourceElement13);
        final ibanNativeGet provideEntropySourceElement15 = new ibanNativeGet(provideEntropySourceElement14);
        // The declared type is written as o.DateFormat while the constructor uses the simple name
        // DateFormat. Both refer to the single class imported from package o, so the qualified
        // spelling changes nothing about which class is built.
        final o.DateFormat provideEntropySourceElement16 = new DateFormat(provideEntropySourceElement15);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement17 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement16);
        final countryCodeWhitelistNativeGet provideEntropySourceElement18 = new countryCodeWhitelistNativeGet(provideEntropySourceElement17);
        final IbanParserResult provideEntropySourceElement19 = new IbanParserResult(provideEntropySourceElement18);
        final countryCodeWhitelistNativeSet provideEntropySourceElement20 = new countryCodeWhitelistNativeSet(provideEntropySourceElement19);
        final setAllowNegativeAmounts provideEntropySourceElement21 = new setAllowNegativeAmounts(provideEntropySourceElement20);
        final setTextResource provideEntropySourceElement22 = new setTextResource(provideEntropySourceElement21);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement23 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement22);
        final setAlwaysReturnPrefix provideEntropySourceElement24 = new setAlwaysReturnPrefix(provideEntropySourceElement23);
        final setTextResource provideEntropySourceElement25 = new setTextResource(provideEntropySourceElement24);
        final setCountryCodeWhitelist provideEntropySourceElement26 = new setCountryCodeWhitelist(provideEntropySourceElement25);
        final setParser provideEntropySourceElement27 = new setParser(provideEntropySourceElement26);
        final IbanParserTemplate provideEntropySourceElement28 = new IbanParserTemplate(provideEntropySourceElement27);
        final FieldByFieldElement provideEntropySourceElement29 = new FieldByFieldElement(provideEntropySourceElement28);
        final getScanRegionRelativeWidth provideEntropySourceElement30 = new getScanRegionRelativeWidth(provideEntropySourceElement29);
        final IbanParserTemplate provideEntropySourceElement31 = new IbanParserTemplate(provideEntropySourceElement30);
        final ibanNativeGet provideEntropySourceElement32 = new ibanNativeGet(provideEntropySourceElement31);
        final allowMissingDecimalsNativeGet provideEntropySourceElement33 = new allowMissingDecimalsNativeGet(provideEntropySourceElement32);
        final getShownScanRegionRelativeWidth provideEntropySourceElement34 = new getShownScanRegionRelativeWidth(provideEntropySourceElement33);
        final EmailParserTemplate provideEntropySourceElement35 = new EmailParserTemplate(provideEntropySourceElement34);
        final AmountParser1 provideEntropySourceElement36 = new AmountParser1(provideEntropySourceElement35);
        final EmailParserTemplateResult provideEntropySourceElement37 = new EmailParserTemplateResult(provideEntropySourceElement36);
        final countryCodeWhitelistNativeGet provideEntropySourceElement38 = new countryCodeWhitelistNativeGet(provideEntropySourceElement37);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement39 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement38);
        final IbanParserTemplate provideEntropySourceElement40 = new IbanParserTemplate(provideEntropySourceElement39);
        final AmountParserTemplateResult provideEntropySourceElement41 = new AmountParserTemplateResult(provideEntropySourceElement40);
        final getTextResource provideEntropySourceElement42 = new getTextResource(provideEntropySourceElement41);
        final setAllowSpaceSeparators provideEntropySourceElement43 = new setAllowSpaceSeparators(provideEntropySourceElement42);
        final setDateFormats provideEntropySourceElement44 = new setDateFormats(provideEntropySourceElement43);
        // Each local in the chain is read exactly once, as the argument to the next constructor,
        // and nowhere else. After the chain completes, only element 89 is still used.
        final AmountParserResult1 provideEntropySourceElement45 = new AmountParserResult1(provideEntropySourceElement44);
        final FieldByFieldBundle1 provideEntropySourceElement46 = new FieldByFieldBundle1(provideEntropySourceElement45);
        final setTextResource provideEntropySourceElement47 = new setTextResource(provideEntropySourceElement46);
        final setScanRegionRelativeHeight provideEntropySourceElement48 = new setScanRegionRelativeHeight(provideEntropySourceElement47);
        final getIban provideEntropySourceElement49 = new getIban(provideEntropySourceElement48);
        final AmountParserResult1 provideEntropySourceElement50 = new AmountParserResult1(provideEntropySourceElement49);
        final FieldByFieldBundle provideEntropySourceElement51 = new FieldByFieldBundle(provideEntropySourceElement50);
        final IbanParserResult provideEntropySourceElement52 = new IbanParserResult(provideEntropySourceElement51);
        // Nothing in this block reads a value back from an intermediate object or branches on one.
        // The only observable outcome of the whole chain is the getDateSeparatorChars returned
        // from its last link.
        final isOptional provideEntropySourceElement53 = new isOptional(provideEntropySourceElement52);
        final countryCodeWhitelistNativeSet provideEntropySourceElement54 = new countryCodeWhitelistNativeSet(provideEntropySourceElement53);
        final setShownScanRegionRelativeHeight provideEntropySourceElement55 = new setShownScanRegionRelativeHeight(provideEntropySourceElement54);
        final ParserResultState provideEntropySourceElement56 = new ParserResultState(provideEntropySourceElement55);
        final allowNegativeAmountsNativeSet provideEntropySourceElement57 = new allowNegativeAmountsNativeSet(provideEntropySourceElement56);
        final setDateFormats provideEntropySourceElement58 = new setDateFormats(provideEntropySourceElement57);
        final setAllowSpaceSeparators provideEntropySourceElement59 = new setAllowSpaceSeparators(provideEntropySourceElement58);
        final dateSeparatorCharsNativeGet provideEntropySourceElement60 = new dateSeparatorCharsNativeGet(provideEntropySourceElement59);
        final IbanParserTemplate provideEntropySourceElement61 = new IbanParserTemplate(provideEntropySourceElement60);
        final allowMissingDecimalsNativeGet provideEntropySourceElement62 = new allowMissingDecimalsNativeGet(provideEntropySourceElement61);
        final ParserResultState provideEntropySourceElement63 = new ParserResultState(provideEntropySourceElement62);
        final EmailParserTemplateResult provideEntropySourceElement64 = new EmailParserTemplateResult(provideEntropySourceElement63);
        final getTitleResource provideEntropySourceElement65 = new getTitleResource(provideEntropySourceElement64);
        final IbanParser1 provideEntropySourceElement66 = new IbanParser1(provideEntropySourceElement65);
        final setDateFormats provideEntropySourceElement67 = new setDateFormats(provideEntropySourceElement66);
        final setAllowSpaceSeparators provideEntropySourceElement68 = new setAllowSpaceSeparators(provideEntropySourceElement67);
        final ibanNativeGet provideEntropySourceElement69 = new ibanNativeGet(provideEntropySourceElement68);
        final setTextResource provideEntropySourceElement70 = new setTextResource(provideEntropySourceElement69);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement71 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement70);
        final getIban provideEntropySourceElement72 = new getIban(provideEntropySourceElement71);
        final IbanParserResult1 provideEntropySourceElement73 = new IbanParserResult1(provideEntropySourceElement72);
        // FieldByFieldElement1 and IbanParserResult1 are imported alongside FieldByFieldElement
        // and IbanParserResult and are different classes. Changing one trailing character in a
        // type name swaps in another link rather than renaming the same one.
        final FieldByFieldElement1 provideEntropySourceElement74 = new FieldByFieldElement1(provideEntropySourceElement73);
        final allowMissingDecimalsNativeSet provideEntropySourceElement75 = new allowMissingDecimalsNativeSet(provideEntropySourceElement74);
        final IbanParserTemplate provideEntropySourceElement76 = new IbanParserTemplate(provideEntropySourceElement75);
        final IbanParser1 provideEntropySourceElement77 = new IbanParser1(provideEntropySourceElement76);
        final setTitleResource provideEntropySourceElement78 = new setTitleResource(provideEntropySourceElement77);
        final shouldAlwaysReturnPrefix provideEntropySourceElement79 = new shouldAlwaysReturnPrefix(provideEntropySourceElement78);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement80 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement79);
        final ibanNativeGet provideEntropySourceElement81 = new ibanNativeGet(provideEntropySourceElement80);
        final setTextResource provideEntropySourceElement82 = new setTextResource(provideEntropySourceElement81);
        final AmountParser1 provideEntropySourceElement83 = new AmountParser1(provideEntropySourceElement82);
        final setAllowMissingDecimals provideEntropySourceElement84 = new setAllowMissingDecimals(provideEntropySourceElement83);
        final setShownScanRegionRelativeWidth provideEntropySourceElement85 = new setShownScanRegionRelativeWidth(provideEntropySourceElement84);
        final IbanParserResult provideEntropySourceElement86 = new IbanParserResult(provideEntropySourceElement85);
        final setAlwaysReturnPrefix provideEntropySourceElement87 = new setAlwaysReturnPrefix(provideEntropySourceElement86);
        // All three chains close with two getAmount constructors in a row.
        // addOnContextAvailableListener is called only on the second of them.
        final getAmount provideEntropySourceElement88 = new getAmount(provideEntropySourceElement87);
        final getAmount provideEntropySourceElement89 = new getAmount(provideEntropySourceElement88);
        // The result is held in a local rather than assigned to rawKeySource at once; the field is
        // set only after the salt and IV chains have also been built without throwing.
        final getDateSeparatorChars provideEntropySource1 = provideEntropySourceElement89.addOnContextAvailableListener();

        /*
          Source for the salt.
         */
        final EmailParserResult provideEntropySourceElement1_1 = EmailParserResult.read();
        // The salt chain has 24 constructors, from element 2_1 through 25_1, and follows the same
        // rule that each takes the object from the line above. It begins from its own
        // EmailParserResult.read() call rather than reusing the password chain's starting object.
        final FieldByFieldElement provideEntropySourceElement2_1 = new FieldByFieldElement(provideEntropySourceElement1_1);
        final getTextResource provideEntropySourceElement3_1 = new getTextResource(provideEntropySourceElement2_1);
        final allowMissingDecimalsNativeGet provideEntropySourceElement4_1 = new allowMissingDecimalsNativeGet(provideEntropySourceElement3_1);
        final ParserResultState provideEntropySourceElement5_1 = new ParserResultState(provideEntropySourceElement4_1);
        final EmailParser1 provideEntropySourceElement6_1 = new EmailParser1(provideEntropySourceElement5_1);
        final ibanNativeGet provideEntropySourceElement7_1 = new ibanNativeGet(provideEntropySourceElement6_1);
        final IbanParser1 provideEntropySourceElement8_1 = new IbanParser1(provideEntropySourceElement7_1);
        final ibanNativeGet provideEntropySourceElement9_1 = new ibanNativeGet(provideEntropySourceElement8_1);
        final setAlwaysReturnPrefix provideEntropySourceElement10_1 = new setAlwaysReturnPrefix(provideEntropySourceElement9_1);
        final IbanParserTemplate provideEntropySourceElement11_1 = new IbanParserTemplate(provideEntropySourceElement10_1);
        final setTextResource provideEntropySourceElement12_1 = new setTextResource(provideEntropySourceElement11_1);
        final getTitleResource provideEntropySourceElement13_1 = new getTitleResource(provideEntropySourceElement12_1);
        // getTextResource appears here for the second time in this chain, after element 3_1, and
        // each position is part of the nesting. Deleting either one changes every constructor's
        // input below it.
        final getTextResource provideEntropySourceElement14_1 = new getTextResource(provideEntropySourceElement13_1);
        final countryCodeWhitelistNativeGet provideEntropySourceElement15_1 = new countryCodeWhitelistNativeGet(provideEntropySourceElement14_1);
        final allowMissingDecimalsNativeSet provideEntropySourceElement16_1 = new allowMissingDecimalsNativeSet(provideEntropySourceElement15_1);
        final IbanParserResult1 provideEntropySourceElement17_1 = new IbanParserResult1(provideEntropySourceElement16_1);
        final IbanParserResult provideEntropySourceElement18_1 = new IbanParserResult(provideEntropySourceElement17_1);
        final ibanNativeGet provideEntropySourceElement19_1 = new ibanNativeGet(provideEntropySourceElement18_1);
        final IbanParserTemplate provideEntropySourceElement20_1 = new IbanParserTemplate(provideEntropySourceElement19_1);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement21_1 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement20_1);
        final IbanParserResult provideEntropySourceElement22_1 = new IbanParserResult(provideEntropySourceElement21_1);
        final getEmail provideEntropySourceElement23_1 = new getEmail(provideEntropySourceElement22_1);
        final getAmount provideEntropySourceElement24_1 = new getAmount(provideEntropySourceElement23_1);
        final getAmount provideEntropySourceElement25_1 = new getAmount(provideEntropySourceElement24_1);
        // This result becomes primaryKeySource, and getSalt passes its chars to Base64.decode. The
        // chain's output must therefore be valid Base64 text, or getSalt throws
        // IllegalArgumentException.
        final getDateSeparatorChars provideEntropySource2 = provideEntropySourceElement25_1.addOnContextAvailableListener();

        /*
          Source for the IV.
         */
        final EmailParserResult provideEntropySourceElement1_2 = EmailParserResult.read();
        // The IV chain also has 24 constructors, from element 2_2 through 25_2. It opens with
        // classes not used in the salt chain, such as allowSpaceSeparatorsNativeSet,
        // isArabicIndicMode and shouldAllowMissingDecimals, yet ends with the same pair of
        // getAmount links.
        final allowSpaceSeparatorsNativeSet provideEntropySourceElement2_2 = new allowSpaceSeparatorsNativeSet(provideEntropySourceElement1_2);
        final allowNegativeAmountsNativeGet provideEntropySourceElement3_2 = new allowNegativeAmountsNativeGet(provideEntropySourceElement2_2);
        final setTitleResource provideEntropySourceElement4_2 = new setTitleResource(provideEntropySourceElement3_2);
        final isArabicIndicMode provideEntropySourceElement5_2 = new isArabicIndicMode(provideEntropySourceElement4_2);
        final allowMissingDecimalsNativeGet provideEntropySourceElement6_2 = new allowMissingDecimalsNativeGet(provideEntropySourceElement5_2);
        final setTextResource provideEntropySourceElement7_2 = new setTextResource(provideEntropySourceElement6_2);
        final AmountParserTemplate provideEntropySourceElement8_2 = new AmountParserTemplate(provideEntropySourceElement7_2);
        final countryCodeWhitelistNativeGet provideEntropySourceElement9_2 = new countryCodeWhitelistNativeGet(provideEntropySourceElement8_2);
        final shouldAllowMissingDecimals provideEntropySourceElement10_2 = new shouldAllowMissingDecimals(provideEntropySourceElement9_2);
        final amountNativeGet provideEntropySourceElement11_2 = new amountNativeGet(provideEntropySourceElement10_2);
        final ParserResultState provideEntropySourceElement12_2 = new ParserResultState(provideEntropySourceElement11_2);
        final dateFormatsNativeSet provideEntropySourceElement13_2 = new dateFormatsNativeSet(provideEntropySourceElement12_2);
        // dateFormatsNativeSet and setDateFormats are distinct imported classes placed back to
        // back here. As with every link, neither can be dropped or merged into the other without
        // changing the result.
        final setDateFormats provideEntropySourceElement14_2 = new setDateFormats(provideEntropySourceElement13_2);
        final IbanParserTemplate provideEntropySourceElement15_2 = new IbanParserTemplate(provideEntropySourceElement14_2);
        final allowSpaceSeparatorsNativeGet provideEntropySourceElement16_2 = new allowSpaceSeparatorsNativeGet(provideEntropySourceElement15_2);
        final IbanParserResult1 provideEntropySourceElement17_2 = new IbanParserResult1(provideEntropySourceElement16_2);
        final getShownScanRegionRelativeWidth provideEntropySourceElement18_2 = new getShownScanRegionRelativeWidth(provideEntropySourceElement17_2);
        final ibanNativeGet provideEntropySourceElement19_2 = new ibanNativeGet(provideEntropySourceElement18_2);
        final getTextResource provideEntropySourceElement20_2 = new getTextResource(provideEntropySourceElement19_2);
        final IbanParserResult provideEntropySourceElement21_2 = new IbanParserResult(provideEntropySourceElement20_2);
        final setAlwaysReturnPrefix provideEntropySourceElement22_2 = new setAlwaysReturnPrefix(provideEntropySourceElement21_2);
        final setCountryCodeWhitelist provideEntropySourceElement23_2 = new setCountryCodeWhitelist(provideEntropySourceElement22_2);
        final getAmount provideEntropySourceElement24_2 = new getAmount(provideEntropySourceElement23_2);
        final getAmount provideEntropySourceElement25_2 = new getAmount(provideEntropySourceElement24_2);
        // This result becomes secondaryKeySource, whose chars getIv decodes from Base64, so it
        // carries the same need for valid Base64 text as the salt source.
        final getDateSeparatorChars provideEntropySource3 = provideEntropySourceElement25_2.addOnContextAvailableListener();

        // The three static final fields are assigned only here, after all three chains have
        // finished. If any constructor, read() or addOnContextAvailableListener() call throws,
        // class initialization fails with ExceptionInInitializerError and none of the fields is
        // set. Every later attempt to use the class then fails with NoClassDefFoundError.
        rawKeySource = provideEntropySource1;

        // Which chain feeds which field matters. The second chain's result serves getSalt and the
        // third's serves getIv, and because both fields share one type, swapping these two
        // assignments would compile and silently swap salt and IV.
        primaryKeySource = provideEntropySource2;

        secondaryKeySource = provideEntropySource3;
    }

    /**
     * Provides the password characters.
     * @return          the password as a char array
     */
    @Override
    public final char[] getPassword() {
        // Each call returns whatever IconCompatParcelizer gives, with no decoding and no call to
        // read. The caller receives the char array exactly as produced, and any clearing of it is
        // left to the caller.
        return rawKeySource.IconCompatParcelizer();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getSalt() {
        // Starting chars at null lets the finally block compile and run even when
        // IconCompatParcelizer throws before chars is assigned. In that case read receives null.
        char[] chars = null;
        try {
            // The chars come from primaryKeySource, the source produced by the second chain in the
            // static initializer.
            chars = primaryKeySource.IconCompatParcelizer();
            // new String(chars) copies the array into a String that Base64.decode parses with
            // DEFAULT flags. The return value is fully computed before the finally block runs, so
            // decoding always sees the chars before read is called on them. For example, a
            // 24-character input ending in two '=' padding characters decodes to 18 minus 2, that
            // is 16 bytes. Input with bad padding makes decode throw IllegalArgumentException,
            // which still passes through the finally block.
            return Base64.decode(new String(chars), Base64.DEFAULT);
        } finally {
            // Wipe the intermediate characters
            getDateSeparatorChars.read(chars);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getIv() {
        // Follows the same steps as getSalt but reads secondaryKeySource. A change to how chars
        // are fetched, decoded or handed to read has to be made in both methods to keep them
        // consistent.
        char[] chars = null;
        try {
            // As in getSalt, if this call throws, chars stays null and the finally block passes
            // null to read before the exception propagates.
            chars = secondaryKeySource.IconCompatParcelizer();
            // The decoded length is whatever the Base64 text encodes, and nothing here checks it
            // against a size. Any fixed IV length depends entirely on the IV chain's output and on
            // how AesCipherCodec uses the bytes.
            return Base64.decode(new String(chars), Base64.DEFAULT);
        } finally {
            // Wipe the intermediate characters
            getDateSeparatorChars.read(chars);
        }
    }

    /**
     * finalize is overridden only to call super.finalize() and adds no work of its own, so cleanup
     * behaviour is whatever AesCipherCodec or its own superclasses define. The class is already
     * final, so the final modifier on this method adds no further restriction.
     */
    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

}
