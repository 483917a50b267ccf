/*
 * Builds a fixed set of static final getDateSeparatorChars values when each class is initialized.
 * Each value starts from its own EmailParserResult.read() call. That root goes to a constructor,
 * the new object goes to the next constructor, and so on. The value is what
 * addOnContextAvailableListener() returns for the last object. The outer class and each nested
 * class fill only their own fields, and the JVM runs each static block once, when that class is
 * first initialized; initializing the outer class does not initialize the nested ones, and
 * initializing a nested one does not initialize the outer. Each chain builds its own objects from
 * its own root, so no chain passes values to another, and SeparatorModes instead holds
 * getScanRegionRelativeHeight values made by a static factory from small integers.
 */
package hr.telleza.android.crypto;

import o.AmountParserResult;
import o.AmountParserResult1;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import o.DateFormat;
import o.DateParser;
import o.EmailParser1;
import o.EmailParserResult;
import o.EmailParserResult1;
import o.EmailParserTemplateResult;
import o.FieldByFieldBundle1;
import o.FieldByFieldElement1;
import o.IbanParser;
import o.IbanParser1;
import o.IbanParserResult;
import o.IbanParserResult1;
import o.allowMissingDecimalsNativeSet;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeSet;
import o.alwaysReturnPrefixNativeGet;
import o.amountNativeGet;
import o.arabicIndicModeNativeSet;
import o.countryCodeWhitelistNativeSet;
import o.dateFormatsNativeSet;
import o.dateSeparatorCharsNativeGet;
import o.getCountryCodeWhitelist;
import o.getDateFormats;
import o.getDateSeparatorChars;
import o.getElements;
import o.getEmail;
import o.getIban;
import o.getScanRegionRelativeHeight;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeWidth;
import o.getTextResource;
import o.getTitleResource;
import o.isArabicIndicMode;
import o.isOptional;
import o.setAllowMissingDecimals;
import o.setAllowNegativeAmounts;
import o.setAllowSpaceSeparators;
import o.setArabicIndicMode;
import o.setParser;
import o.setScanRegionRelativeHeight;
import o.setTextResource;
import o.setTitleResource;
import o.shouldAlwaysReturnPrefix;

/**
 * Holds only static members, so all of its work happens in the static block. Every static final
 * field here must be assigned exactly once on every path through that block, so adding a field
 * without a chain, or assigning one twice, is a compile error. If any constructor or call throws
 * during the block, initialization fails with ExceptionInInitializerError, and later uses of the
 * class then fail with NoClassDefFoundError.
 */
public final class ParserRegistry {
    /**
     * Fifteen fields, declared and assigned in the same alphabetical order. None is a compile-time
     * constant, so the first read of any one of them initializes ParserRegistry and runs the whole
     * static block. That means all fifteen kept chains, the two chains whose results are dropped,
     * and the closing IconCompatParcelizer call. Each field has the same type, and the only thing
     * that sets one apart from another is the sequence of wrappers in its chain.
     */
    public static final getDateSeparatorChars accountValidator;
    public static final getDateSeparatorChars amountValidator;
    public static final getDateSeparatorChars bicValidator;
    public static final getDateSeparatorChars cardValidator;
    public static final getDateSeparatorChars dateValidator;
    public static final getDateSeparatorChars emailValidator;
    public static final getDateSeparatorChars ibanValidator;
    public static final getDateSeparatorChars phoneValidator;
    public static final getDateSeparatorChars postalValidator;
    public static final getDateSeparatorChars referenceValidator;
    public static final getDateSeparatorChars sepaValidator;
    public static final getDateSeparatorChars swiftValidator;
    public static final getDateSeparatorChars taxValidator;
    public static final getDateSeparatorChars timeValidator;
    public static final getDateSeparatorChars vatValidator;

    // Each value is built by wrapping a root node in a chain of nodes; some chains are built without being kept.
    static {
        // Chain for accountValidator, running down to that field's assignment. The root comes from
        // a fresh read() call rather than from another chain's root. setScanRegionRelativeHeight
        // appears three times and EmailParserResult1 twice, each occurrence being its own layer
        // around the object before it, so the repeats are not interchangeable with a single call.
        EmailParserResult result = EmailParserResult.read();
        alwaysReturnPrefixNativeGet get = new alwaysReturnPrefixNativeGet(result);
        getShownScanRegionRelativeWidth width = new getShownScanRegionRelativeWidth(get);
        AmountParserTemplateResult result1 = new AmountParserTemplateResult(width);
        setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(result1);
        allowNegativeAmountsNativeSet set = new allowNegativeAmountsNativeSet(height);
        shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(set);
        setScanRegionRelativeHeight height1 = new setScanRegionRelativeHeight(prefix);
        EmailParserResult1 result2 = new EmailParserResult1(height1);
        FieldByFieldElement1 element = new FieldByFieldElement1(result2);
        getEmail email = new getEmail(element);
        allowMissingDecimalsNativeSet set1 = new allowMissingDecimalsNativeSet(email);
        getCountryCodeWhitelist whitelist = new getCountryCodeWhitelist(set1);
        setArabicIndicMode mode = new setArabicIndicMode(whitelist);
        setParser parser = new setParser(mode);
        DateFormat format = new DateFormat(parser);
        setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(format);
        // Calling addOnContextAvailableListener() on the outermost object yields the
        // getDateSeparatorChars value. The intermediate locals do not outlive the block, so only
        // what this call returns survives, as the field. Every chain in this file ends with this
        // same call.
        accountValidator = new EmailParserResult1(height2).addOnContextAvailableListener();
        // Chain for amountValidator. It has two pairs of identical wraps back to back:
        // countryCodeWhitelistNativeSet twice, then EmailParserTemplateResult twice. Each is a
        // separate layer, so merging a pair into one constructor call shortens the chain by one
        // object and gives it a different structure.
        EmailParserResult result3 = EmailParserResult.read();
        getEmail email1 = new getEmail(result3);
        countryCodeWhitelistNativeSet set2 = new countryCodeWhitelistNativeSet(email1);
        countryCodeWhitelistNativeSet set3 = new countryCodeWhitelistNativeSet(set2);
        setScanRegionRelativeHeight height3 = new setScanRegionRelativeHeight(set3);
        EmailParserTemplateResult result4 = new EmailParserTemplateResult(height3);
        EmailParserTemplateResult result5 = new EmailParserTemplateResult(result4);
        IbanParser1 parser1 = new IbanParser1(result5);
        getShownScanRegionRelativeWidth width1 = new getShownScanRegionRelativeWidth(parser1);
        AmountParserTemplateResult result6 = new AmountParserTemplateResult(width1);
        setScanRegionRelativeHeight height4 = new setScanRegionRelativeHeight(result6);
        amountValidator = new allowNegativeAmountsNativeSet(height4).addOnContextAvailableListener();
        // Chain for bicValidator, whose outermost wrapper is isOptional. AmountParserResult is
        // applied twice in a row near the outer end. EmailParserTemplateResult appears twice with
        // setAllowSpaceSeparators between them, so the two copies sit at different depths.
        EmailParserResult result7 = EmailParserResult.read();
        EmailParserTemplateResult result8 = new EmailParserTemplateResult(result7);
        setAllowSpaceSeparators separators = new setAllowSpaceSeparators(result8);
        EmailParserTemplateResult result9 = new EmailParserTemplateResult(separators);
        allowSpaceSeparatorsNativeSet set4 = new allowSpaceSeparatorsNativeSet(result9);
        getShownScanRegionRelativeWidth width2 = new getShownScanRegionRelativeWidth(set4);
        DateFormat format1 = new DateFormat(width2);
        FieldByFieldElement1 element1 = new FieldByFieldElement1(format1);
        allowMissingDecimalsNativeSet set5 = new allowMissingDecimalsNativeSet(element1);
        setScanRegionRelativeHeight height5 = new setScanRegionRelativeHeight(set5);
        dateFormatsNativeSet set6 = new dateFormatsNativeSet(height5);
        AmountParserResult result10 = new AmountParserResult(set6);
        AmountParserResult result11 = new AmountParserResult(result10);
        setAllowMissingDecimals decimals = new setAllowMissingDecimals(result11);
        bicValidator = new isOptional(decimals).addOnContextAvailableListener();
        // Chain for cardValidator. Its first five objects are read(), alwaysReturnPrefixNativeGet,
        // FieldByFieldElement1, setParser and setScanRegionRelativeHeight. That is the same order
        // as the whole DateFormats.emailPattern chain and the start of DateFormats.ibanPattern.
        // They are separate calls, so changing the order here does not change those chains.
        EmailParserResult result12 = EmailParserResult.read();
        alwaysReturnPrefixNativeGet get1 = new alwaysReturnPrefixNativeGet(result12);
        FieldByFieldElement1 element2 = new FieldByFieldElement1(get1);
        setParser parser2 = new setParser(element2);
        setScanRegionRelativeHeight height6 = new setScanRegionRelativeHeight(parser2);
        getIban iban = new getIban(height6);
        getShownScanRegionRelativeWidth width3 = new getShownScanRegionRelativeWidth(iban);
        EmailParserResult1 result13 = new EmailParserResult1(width3);
        EmailParserResult1 result14 = new EmailParserResult1(result13);
        setScanRegionRelativeHeight height7 = new setScanRegionRelativeHeight(result14);
        countryCodeWhitelistNativeSet set7 = new countryCodeWhitelistNativeSet(height7);
        alwaysReturnPrefixNativeGet get2 = new alwaysReturnPrefixNativeGet(set7);
        FieldByFieldElement1 element3 = new FieldByFieldElement1(get2);
        getShownScanRegionRelativeWidth width4 = new getShownScanRegionRelativeWidth(element3);
        allowNegativeAmountsNativeSet set8 = new allowNegativeAmountsNativeSet(width4);
        setAllowMissingDecimals decimals1 = new setAllowMissingDecimals(set8);
        allowNegativeAmountsNativeSet set9 = new allowNegativeAmountsNativeSet(decimals1);
        shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(set9);
        setScanRegionRelativeHeight height8 = new setScanRegionRelativeHeight(prefix1);
        cardValidator = new countryCodeWhitelistNativeSet(height8).addOnContextAvailableListener();
        // Chain whose result is stored in no field. Its outer six steps are
        // getCountryCodeWhitelist, setArabicIndicMode, setParser, DateFormat,
        // setScanRegionRelativeHeight and EmailParserResult1. These match the outer six of the
        // accountValidator chain, while its inner part differs from that chain.
        EmailParserResult result15 = EmailParserResult.read();
        countryCodeWhitelistNativeSet set10 = new countryCodeWhitelistNativeSet(result15);
        arabicIndicModeNativeSet set11 = new arabicIndicModeNativeSet(set10);
        getEmail email2 = new getEmail(set11);
        allowMissingDecimalsNativeSet set12 = new allowMissingDecimalsNativeSet(email2);
        allowMissingDecimalsNativeSet set13 = new allowMissingDecimalsNativeSet(set12);
        setScanRegionRelativeHeight height9 = new setScanRegionRelativeHeight(set13);
        allowNegativeAmountsNativeSet set14 = new allowNegativeAmountsNativeSet(height9);
        amountNativeGet get3 = new amountNativeGet(set14);
        setScanRegionRelativeHeight height10 = new setScanRegionRelativeHeight(get3);
        getCountryCodeWhitelist whitelist1 = new getCountryCodeWhitelist(height10);
        setArabicIndicMode mode1 = new setArabicIndicMode(whitelist1);
        setParser parser3 = new setParser(mode1);
        DateFormat format2 = new DateFormat(parser3);
        setScanRegionRelativeHeight height11 = new setScanRegionRelativeHeight(format2);
        // The returned value is dropped, but the whole chain, including this final call, still
        // runs during class initialization. Removing these lines would also remove whatever the
        // constructors and the call do as they run.
        new EmailParserResult1(height11).addOnContextAvailableListener();
        // Chain for dateValidator, with getScanRegionRelativeWidth as the outermost wrapper.
        // EmailParserResult1 sits on both sides of AmountParserResult. The closing run
        // dateSeparatorCharsNativeGet, setScanRegionRelativeHeight, getScanRegionRelativeWidth
        // recurs, in that order, in every later chain of this block except the one for
        // timeValidator.
        EmailParserResult result16 = EmailParserResult.read();
        getDateFormats formats = new getDateFormats(result16);
        FieldByFieldElement1 element4 = new FieldByFieldElement1(formats);
        allowNegativeAmountsNativeSet set15 = new allowNegativeAmountsNativeSet(element4);
        amountNativeGet get4 = new amountNativeGet(set15);
        setScanRegionRelativeHeight height12 = new setScanRegionRelativeHeight(get4);
        EmailParserResult1 result17 = new EmailParserResult1(height12);
        AmountParserResult result18 = new AmountParserResult(result17);
        EmailParserResult1 result19 = new EmailParserResult1(result18);
        FieldByFieldElement1 element5 = new FieldByFieldElement1(result19);
        allowNegativeAmountsNativeSet set16 = new allowNegativeAmountsNativeSet(element5);
        alwaysReturnPrefixNativeGet get5 = new alwaysReturnPrefixNativeGet(set16);
        dateSeparatorCharsNativeGet get6 = new dateSeparatorCharsNativeGet(get5);
        setScanRegionRelativeHeight height13 = new setScanRegionRelativeHeight(get6);
        dateValidator = new getScanRegionRelativeWidth(height13).addOnContextAvailableListener();
        // Chain for emailValidator, whose outermost wrapper is setScanRegionRelativeHeight.
        // isOptional is applied twice at different depths, with EmailParserResult1,
        // getShownScanRegionRelativeWidth and FieldByFieldElement1 between the two copies. The
        // recurring dateSeparatorCharsNativeGet, setScanRegionRelativeHeight,
        // getScanRegionRelativeWidth run comes right after the second isOptional.
        EmailParserResult result20 = EmailParserResult.read();
        dateFormatsNativeSet set17 = new dateFormatsNativeSet(result20);
        allowNegativeAmountsNativeSet set18 = new allowNegativeAmountsNativeSet(set17);
        isOptional optional = new isOptional(set18);
        EmailParserResult1 result21 = new EmailParserResult1(optional);
        getShownScanRegionRelativeWidth width5 = new getShownScanRegionRelativeWidth(result21);
        FieldByFieldElement1 element6 = new FieldByFieldElement1(width5);
        isOptional optional1 = new isOptional(element6);
        dateSeparatorCharsNativeGet get7 = new dateSeparatorCharsNativeGet(optional1);
        setScanRegionRelativeHeight height14 = new setScanRegionRelativeHeight(get7);
        getScanRegionRelativeWidth width6 = new getScanRegionRelativeWidth(height14);
        shouldAlwaysReturnPrefix prefix2 = new shouldAlwaysReturnPrefix(width6);
        alwaysReturnPrefixNativeGet get8 = new alwaysReturnPrefixNativeGet(prefix2);
        getShownScanRegionRelativeWidth width7 = new getShownScanRegionRelativeWidth(get8);
        EmailParserResult1 result22 = new EmailParserResult1(width7);
        emailValidator = new setScanRegionRelativeHeight(result22).addOnContextAvailableListener();
        // Chain for ibanValidator. Its first eleven objects run from read() through
        // FieldByFieldBundle1 and FieldByFieldElement1 on to EmailParserTemplateResult. The chains
        // for phoneValidator, postalValidator, referenceValidator, sepaValidator and
        // swiftValidator, and the second dropped chain, repeat them in the same order. The tax,
        // time and vat chains reuse the ten after read(). Each chain calls the constructors
        // itself, so the shared order is a copy, and a change meant for all of them has to be made
        // in each.
        EmailParserResult result23 = EmailParserResult.read();
        FieldByFieldBundle1 bundle = new FieldByFieldBundle1(result23);
        FieldByFieldElement1 element7 = new FieldByFieldElement1(bundle);
        getShownScanRegionRelativeWidth width8 = new getShownScanRegionRelativeWidth(element7);
        setParser parser4 = new setParser(width8);
        setScanRegionRelativeHeight height15 = new setScanRegionRelativeHeight(parser4);
        alwaysReturnPrefixNativeGet get9 = new alwaysReturnPrefixNativeGet(height15);
        EmailParserResult1 result24 = new EmailParserResult1(get9);
        FieldByFieldElement1 element8 = new FieldByFieldElement1(result24);
        countryCodeWhitelistNativeSet set19 = new countryCodeWhitelistNativeSet(element8);
        EmailParserTemplateResult result25 = new EmailParserTemplateResult(set19);
        IbanParserResult result26 = new IbanParserResult(result25);
        shouldAlwaysReturnPrefix prefix3 = new shouldAlwaysReturnPrefix(result26);
        dateFormatsNativeSet set20 = new dateFormatsNativeSet(prefix3);
        dateSeparatorCharsNativeGet get10 = new dateSeparatorCharsNativeGet(set20);
        setScanRegionRelativeHeight height16 = new setScanRegionRelativeHeight(get10);
        getScanRegionRelativeWidth width9 = new getScanRegionRelativeWidth(height16);
        shouldAlwaysReturnPrefix prefix4 = new shouldAlwaysReturnPrefix(width9);
        setArabicIndicMode mode2 = new setArabicIndicMode(prefix4);
        EmailParser1 parser5 = new EmailParser1(mode2);
        FieldByFieldElement1 element9 = new FieldByFieldElement1(parser5);
        ibanValidator = new setAllowSpaceSeparators(element9).addOnContextAvailableListener();
        // Chain for phoneValidator. It matches the ibanValidator chain in the shared eleven-object
        // start and in its last eight wrappers, from dateSeparatorCharsNativeGet out to
        // setAllowSpaceSeparators. Only the middle three differ: AmountParserResult1,
        // FieldByFieldElement1 and allowNegativeAmountsNativeSet stand where that chain has
        // IbanParserResult, shouldAlwaysReturnPrefix and dateFormatsNativeSet.
        EmailParserResult result27 = EmailParserResult.read();
        FieldByFieldBundle1 bundle1 = new FieldByFieldBundle1(result27);
        FieldByFieldElement1 element10 = new FieldByFieldElement1(bundle1);
        getShownScanRegionRelativeWidth width10 = new getShownScanRegionRelativeWidth(element10);
        setParser parser6 = new setParser(width10);
        setScanRegionRelativeHeight height17 = new setScanRegionRelativeHeight(parser6);
        alwaysReturnPrefixNativeGet get11 = new alwaysReturnPrefixNativeGet(height17);
        EmailParserResult1 result28 = new EmailParserResult1(get11);
        FieldByFieldElement1 element11 = new FieldByFieldElement1(result28);
        countryCodeWhitelistNativeSet set21 = new countryCodeWhitelistNativeSet(element11);
        EmailParserTemplateResult result29 = new EmailParserTemplateResult(set21);
        AmountParserResult1 result30 = new AmountParserResult1(result29);
        FieldByFieldElement1 element12 = new FieldByFieldElement1(result30);
        allowNegativeAmountsNativeSet set22 = new allowNegativeAmountsNativeSet(element12);
        dateSeparatorCharsNativeGet get12 = new dateSeparatorCharsNativeGet(set22);
        setScanRegionRelativeHeight height18 = new setScanRegionRelativeHeight(get12);
        getScanRegionRelativeWidth width11 = new getScanRegionRelativeWidth(height18);
        shouldAlwaysReturnPrefix prefix5 = new shouldAlwaysReturnPrefix(width11);
        setArabicIndicMode mode3 = new setArabicIndicMode(prefix5);
        EmailParser1 parser7 = new EmailParser1(mode3);
        FieldByFieldElement1 element13 = new FieldByFieldElement1(parser7);
        phoneValidator = new setAllowSpaceSeparators(element13).addOnContextAvailableListener();
        // Chain for postalValidator. It repeats the ibanValidator chain object for object, but
        // adds a second EmailParser1 directly around the first. Two more outer wrappers,
        // DateParser and then setTextResource, follow, so its value comes from setTextResource
        // rather than from setAllowSpaceSeparators.
        EmailParserResult result31 = EmailParserResult.read();
        FieldByFieldBundle1 bundle2 = new FieldByFieldBundle1(result31);
        FieldByFieldElement1 element14 = new FieldByFieldElement1(bundle2);
        getShownScanRegionRelativeWidth width12 = new getShownScanRegionRelativeWidth(element14);
        setParser parser8 = new setParser(width12);
        setScanRegionRelativeHeight height19 = new setScanRegionRelativeHeight(parser8);
        alwaysReturnPrefixNativeGet get13 = new alwaysReturnPrefixNativeGet(height19);
        EmailParserResult1 result32 = new EmailParserResult1(get13);
        FieldByFieldElement1 element15 = new FieldByFieldElement1(result32);
        countryCodeWhitelistNativeSet set23 = new countryCodeWhitelistNativeSet(element15);
        EmailParserTemplateResult result33 = new EmailParserTemplateResult(set23);
        IbanParserResult result34 = new IbanParserResult(result33);
        shouldAlwaysReturnPrefix prefix6 = new shouldAlwaysReturnPrefix(result34);
        dateFormatsNativeSet set24 = new dateFormatsNativeSet(prefix6);
        dateSeparatorCharsNativeGet get14 = new dateSeparatorCharsNativeGet(set24);
        setScanRegionRelativeHeight height20 = new setScanRegionRelativeHeight(get14);
        getScanRegionRelativeWidth width13 = new getScanRegionRelativeWidth(height20);
        shouldAlwaysReturnPrefix prefix7 = new shouldAlwaysReturnPrefix(width13);
        setArabicIndicMode mode4 = new setArabicIndicMode(prefix7);
        EmailParser1 parser9 = new EmailParser1(mode4);
        EmailParser1 parser10 = new EmailParser1(parser9);
        FieldByFieldElement1 element16 = new FieldByFieldElement1(parser10);
        setAllowSpaceSeparators separators1 = new setAllowSpaceSeparators(element16);
        DateParser parser11 = new DateParser(separators1);
        postalValidator = new setTextResource(parser11).addOnContextAvailableListener();
        // Chain whose result is dropped. It relates to the phoneValidator chain the way the
        // postalValidator chain relates to ibanValidator: the same objects, plus a doubled
        // EmailParser1 and the DateParser and setTextResource outer wrappers.
        EmailParserResult result35 = EmailParserResult.read();
        FieldByFieldBundle1 bundle3 = new FieldByFieldBundle1(result35);
        FieldByFieldElement1 element17 = new FieldByFieldElement1(bundle3);
        getShownScanRegionRelativeWidth width14 = new getShownScanRegionRelativeWidth(element17);
        setParser parser12 = new setParser(width14);
        setScanRegionRelativeHeight height21 = new setScanRegionRelativeHeight(parser12);
        alwaysReturnPrefixNativeGet get15 = new alwaysReturnPrefixNativeGet(height21);
        EmailParserResult1 result36 = new EmailParserResult1(get15);
        FieldByFieldElement1 element18 = new FieldByFieldElement1(result36);
        countryCodeWhitelistNativeSet set25 = new countryCodeWhitelistNativeSet(element18);
        EmailParserTemplateResult result37 = new EmailParserTemplateResult(set25);
        AmountParserResult1 result38 = new AmountParserResult1(result37);
        FieldByFieldElement1 element19 = new FieldByFieldElement1(result38);
        allowNegativeAmountsNativeSet set26 = new allowNegativeAmountsNativeSet(element19);
        dateSeparatorCharsNativeGet get16 = new dateSeparatorCharsNativeGet(set26);
        setScanRegionRelativeHeight height22 = new setScanRegionRelativeHeight(get16);
        getScanRegionRelativeWidth width15 = new getScanRegionRelativeWidth(height22);
        shouldAlwaysReturnPrefix prefix8 = new shouldAlwaysReturnPrefix(width15);
        setArabicIndicMode mode5 = new setArabicIndicMode(prefix8);
        EmailParser1 parser13 = new EmailParser1(mode5);
        EmailParser1 parser14 = new EmailParser1(parser13);
        FieldByFieldElement1 element20 = new FieldByFieldElement1(parser14);
        setAllowSpaceSeparators separators2 = new setAllowSpaceSeparators(element20);
        DateParser parser15 = new DateParser(separators2);
        // Only the missing assignment separates this chain from a kept one. All its constructors
        // and this final call still run when ParserRegistry is initialized.
        new setTextResource(parser15).addOnContextAvailableListener();
        // Chain for referenceValidator. After the shared eleven-object start it adds
        // allowSpaceSeparatorsNativeSet, getEmail and a second EmailParserTemplateResult, then
        // runs the recurring dateSeparatorCharsNativeGet, setScanRegionRelativeHeight,
        // getScanRegionRelativeWidth sequence. It ends with the same doubled EmailParser1,
        // FieldByFieldElement1, setAllowSpaceSeparators, DateParser and setTextResource tail as
        // the postalValidator chain.
        EmailParserResult result39 = EmailParserResult.read();
        FieldByFieldBundle1 bundle4 = new FieldByFieldBundle1(result39);
        FieldByFieldElement1 element21 = new FieldByFieldElement1(bundle4);
        getShownScanRegionRelativeWidth width16 = new getShownScanRegionRelativeWidth(element21);
        setParser parser16 = new setParser(width16);
        setScanRegionRelativeHeight height23 = new setScanRegionRelativeHeight(parser16);
        alwaysReturnPrefixNativeGet get17 = new alwaysReturnPrefixNativeGet(height23);
        EmailParserResult1 result40 = new EmailParserResult1(get17);
        FieldByFieldElement1 element22 = new FieldByFieldElement1(result40);
        countryCodeWhitelistNativeSet set27 = new countryCodeWhitelistNativeSet(element22);
        EmailParserTemplateResult result41 = new EmailParserTemplateResult(set27);
        allowSpaceSeparatorsNativeSet set28 = new allowSpaceSeparatorsNativeSet(result41);
        getEmail email3 = new getEmail(set28);
        EmailParserTemplateResult result42 = new EmailParserTemplateResult(email3);
        alwaysReturnPrefixNativeGet get18 = new alwaysReturnPrefixNativeGet(result42);
        setScanRegionRelativeHeight height24 = new setScanRegionRelativeHeight(get18);
        EmailParserResult1 result43 = new EmailParserResult1(height24);
        dateSeparatorCharsNativeGet get19 = new dateSeparatorCharsNativeGet(result43);
        setScanRegionRelativeHeight height25 = new setScanRegionRelativeHeight(get19);
        getScanRegionRelativeWidth width17 = new getScanRegionRelativeWidth(height25);
        IbanParserResult result44 = new IbanParserResult(width17);
        shouldAlwaysReturnPrefix prefix9 = new shouldAlwaysReturnPrefix(result44);
        dateFormatsNativeSet set29 = new dateFormatsNativeSet(prefix9);
        getIban iban1 = new getIban(set29);
        EmailParserResult1 result45 = new EmailParserResult1(iban1);
        getScanRegionRelativeWidth width18 = new getScanRegionRelativeWidth(result45);
        AmountParserResult result46 = new AmountParserResult(width18);
        alwaysReturnPrefixNativeGet get20 = new alwaysReturnPrefixNativeGet(result46);
        getShownScanRegionRelativeWidth width19 = new getShownScanRegionRelativeWidth(get20);
        amountNativeGet get21 = new amountNativeGet(width19);
        EmailParserResult1 result47 = new EmailParserResult1(get21);
        getEmail email4 = new getEmail(result47);
        setParser parser17 = new setParser(email4);
        shouldAlwaysReturnPrefix prefix10 = new shouldAlwaysReturnPrefix(parser17);
        setArabicIndicMode mode6 = new setArabicIndicMode(prefix10);
        EmailParser1 parser18 = new EmailParser1(mode6);
        EmailParser1 parser19 = new EmailParser1(parser18);
        FieldByFieldElement1 element23 = new FieldByFieldElement1(parser19);
        setAllowSpaceSeparators separators3 = new setAllowSpaceSeparators(element23);
        DateParser parser20 = new DateParser(separators3);
        referenceValidator = new setTextResource(parser20).addOnContextAvailableListener();
        // Chain for sepaValidator. It is the referenceValidator chain with three middle objects
        // swapped. Where that chain has IbanParserResult, shouldAlwaysReturnPrefix and
        // dateFormatsNativeSet, this one has AmountParserResult1, setAllowMissingDecimals and
        // getCountryCodeWhitelist, and both then wrap the result in getIban. Every object before
        // and after that run is built in the same order in both chains.
        EmailParserResult result48 = EmailParserResult.read();
        FieldByFieldBundle1 bundle5 = new FieldByFieldBundle1(result48);
        FieldByFieldElement1 element24 = new FieldByFieldElement1(bundle5);
        getShownScanRegionRelativeWidth width20 = new getShownScanRegionRelativeWidth(element24);
        setParser parser21 = new setParser(width20);
        setScanRegionRelativeHeight height26 = new setScanRegionRelativeHeight(parser21);
        alwaysReturnPrefixNativeGet get22 = new alwaysReturnPrefixNativeGet(height26);
        EmailParserResult1 result49 = new EmailParserResult1(get22);
        FieldByFieldElement1 element25 = new FieldByFieldElement1(result49);
        countryCodeWhitelistNativeSet set30 = new countryCodeWhitelistNativeSet(element25);
        EmailParserTemplateResult result50 = new EmailParserTemplateResult(set30);
        allowSpaceSeparatorsNativeSet set31 = new allowSpaceSeparatorsNativeSet(result50);
        getEmail email5 = new getEmail(set31);
        EmailParserTemplateResult result51 = new EmailParserTemplateResult(email5);
        alwaysReturnPrefixNativeGet get23 = new alwaysReturnPrefixNativeGet(result51);
        setScanRegionRelativeHeight height27 = new setScanRegionRelativeHeight(get23);
        EmailParserResult1 result52 = new EmailParserResult1(height27);
        dateSeparatorCharsNativeGet get24 = new dateSeparatorCharsNativeGet(result52);
        setScanRegionRelativeHeight height28 = new setScanRegionRelativeHeight(get24);
        getScanRegionRelativeWidth width21 = new getScanRegionRelativeWidth(height28);
        AmountParserResult1 result53 = new AmountParserResult1(width21);
        setAllowMissingDecimals decimals2 = new setAllowMissingDecimals(result53);
        getCountryCodeWhitelist whitelist2 = new getCountryCodeWhitelist(decimals2);
        getIban iban2 = new getIban(whitelist2);
        EmailParserResult1 result54 = new EmailParserResult1(iban2);
        getScanRegionRelativeWidth width22 = new getScanRegionRelativeWidth(result54);
        AmountParserResult result55 = new AmountParserResult(width22);
        alwaysReturnPrefixNativeGet get25 = new alwaysReturnPrefixNativeGet(result55);
        getShownScanRegionRelativeWidth width23 = new getShownScanRegionRelativeWidth(get25);
        amountNativeGet get26 = new amountNativeGet(width23);
        EmailParserResult1 result56 = new EmailParserResult1(get26);
        getEmail email6 = new getEmail(result56);
        setParser parser22 = new setParser(email6);
        shouldAlwaysReturnPrefix prefix11 = new shouldAlwaysReturnPrefix(parser22);
        setArabicIndicMode mode7 = new setArabicIndicMode(prefix11);
        EmailParser1 parser23 = new EmailParser1(mode7);
        EmailParser1 parser24 = new EmailParser1(parser23);
        FieldByFieldElement1 element26 = new FieldByFieldElement1(parser24);
        setAllowSpaceSeparators separators4 = new setAllowSpaceSeparators(element26);
        DateParser parser25 = new DateParser(separators4);
        sepaValidator = new setTextResource(parser25).addOnContextAvailableListener();
        // Chain for swiftValidator. Like the ibanValidator and phoneValidator chains it ends in
        // setAllowSpaceSeparators, but with EmailParser1 doubled before FieldByFieldElement1.
        // After the shared start it puts shouldAlwaysReturnPrefix, setScanRegionRelativeHeight,
        // countryCodeWhitelistNativeSet, EmailParserResult1, setScanRegionRelativeHeight and
        // alwaysReturnPrefixNativeGet ahead of the recurring run.
        EmailParserResult result57 = EmailParserResult.read();
        FieldByFieldBundle1 bundle6 = new FieldByFieldBundle1(result57);
        FieldByFieldElement1 element27 = new FieldByFieldElement1(bundle6);
        getShownScanRegionRelativeWidth width24 = new getShownScanRegionRelativeWidth(element27);
        setParser parser26 = new setParser(width24);
        setScanRegionRelativeHeight height29 = new setScanRegionRelativeHeight(parser26);
        alwaysReturnPrefixNativeGet get27 = new alwaysReturnPrefixNativeGet(height29);
        EmailParserResult1 result58 = new EmailParserResult1(get27);
        FieldByFieldElement1 element28 = new FieldByFieldElement1(result58);
        countryCodeWhitelistNativeSet set32 = new countryCodeWhitelistNativeSet(element28);
        EmailParserTemplateResult result59 = new EmailParserTemplateResult(set32);
        shouldAlwaysReturnPrefix prefix12 = new shouldAlwaysReturnPrefix(result59);
        setScanRegionRelativeHeight height30 = new setScanRegionRelativeHeight(prefix12);
        countryCodeWhitelistNativeSet set33 = new countryCodeWhitelistNativeSet(height30);
        EmailParserResult1 result60 = new EmailParserResult1(set33);
        setScanRegionRelativeHeight height31 = new setScanRegionRelativeHeight(result60);
        alwaysReturnPrefixNativeGet get28 = new alwaysReturnPrefixNativeGet(height31);
        dateSeparatorCharsNativeGet get29 = new dateSeparatorCharsNativeGet(get28);
        setScanRegionRelativeHeight height32 = new setScanRegionRelativeHeight(get29);
        getScanRegionRelativeWidth width25 = new getScanRegionRelativeWidth(height32);
        shouldAlwaysReturnPrefix prefix13 = new shouldAlwaysReturnPrefix(width25);
        setArabicIndicMode mode8 = new setArabicIndicMode(prefix13);
        EmailParser1 parser27 = new EmailParser1(mode8);
        EmailParser1 parser28 = new EmailParser1(parser27);
        FieldByFieldElement1 element29 = new FieldByFieldElement1(parser28);
        swiftValidator = new setAllowSpaceSeparators(element29).addOnContextAvailableListener();
        // Chain for taxValidator. Here the root is not wrapped straight into FieldByFieldBundle1.
        // Nine objects come first, from read() through dateFormatsNativeSet, isOptional,
        // setTitleResource and on to a second isOptional, and the timeValidator and vatValidator
        // chains open with the same nine. From FieldByFieldBundle1 outward it follows the
        // ibanValidator chain, with EmailParser1 doubled.
        EmailParserResult result61 = EmailParserResult.read();
        dateFormatsNativeSet set34 = new dateFormatsNativeSet(result61);
        isOptional optional2 = new isOptional(set34);
        setTitleResource resource = new setTitleResource(optional2);
        getEmail email7 = new getEmail(resource);
        allowNegativeAmountsNativeSet set35 = new allowNegativeAmountsNativeSet(email7);
        countryCodeWhitelistNativeSet set36 = new countryCodeWhitelistNativeSet(set35);
        setScanRegionRelativeHeight height33 = new setScanRegionRelativeHeight(set36);
        isOptional optional3 = new isOptional(height33);
        FieldByFieldBundle1 bundle7 = new FieldByFieldBundle1(optional3);
        FieldByFieldElement1 element30 = new FieldByFieldElement1(bundle7);
        getShownScanRegionRelativeWidth width26 = new getShownScanRegionRelativeWidth(element30);
        setParser parser29 = new setParser(width26);
        setScanRegionRelativeHeight height34 = new setScanRegionRelativeHeight(parser29);
        alwaysReturnPrefixNativeGet get30 = new alwaysReturnPrefixNativeGet(height34);
        EmailParserResult1 result62 = new EmailParserResult1(get30);
        FieldByFieldElement1 element31 = new FieldByFieldElement1(result62);
        countryCodeWhitelistNativeSet set37 = new countryCodeWhitelistNativeSet(element31);
        EmailParserTemplateResult result63 = new EmailParserTemplateResult(set37);
        IbanParserResult result64 = new IbanParserResult(result63);
        shouldAlwaysReturnPrefix prefix14 = new shouldAlwaysReturnPrefix(result64);
        dateFormatsNativeSet set38 = new dateFormatsNativeSet(prefix14);
        dateSeparatorCharsNativeGet get31 = new dateSeparatorCharsNativeGet(set38);
        setScanRegionRelativeHeight height35 = new setScanRegionRelativeHeight(get31);
        getScanRegionRelativeWidth width27 = new getScanRegionRelativeWidth(height35);
        shouldAlwaysReturnPrefix prefix15 = new shouldAlwaysReturnPrefix(width27);
        setArabicIndicMode mode9 = new setArabicIndicMode(prefix15);
        EmailParser1 parser30 = new EmailParser1(mode9);
        EmailParser1 parser31 = new EmailParser1(parser30);
        FieldByFieldElement1 element32 = new FieldByFieldElement1(parser31);
        taxValidator = new setAllowSpaceSeparators(element32).addOnContextAvailableListener();
        // Chain for timeValidator, the shortest of the three chains that share the nine-object
        // opening. After the FieldByFieldBundle1 section it stops with AmountParserResult1,
        // FieldByFieldElement1 and allowNegativeAmountsNativeSet, which is the outermost. These
        // are the same three that sit in the middle of the phoneValidator chain, and this is the
        // only later chain without the recurring dateSeparatorCharsNativeGet run.
        EmailParserResult result65 = EmailParserResult.read();
        dateFormatsNativeSet set39 = new dateFormatsNativeSet(result65);
        isOptional optional4 = new isOptional(set39);
        setTitleResource resource1 = new setTitleResource(optional4);
        getEmail email8 = new getEmail(resource1);
        allowNegativeAmountsNativeSet set40 = new allowNegativeAmountsNativeSet(email8);
        countryCodeWhitelistNativeSet set41 = new countryCodeWhitelistNativeSet(set40);
        setScanRegionRelativeHeight height36 = new setScanRegionRelativeHeight(set41);
        isOptional optional5 = new isOptional(height36);
        FieldByFieldBundle1 bundle8 = new FieldByFieldBundle1(optional5);
        FieldByFieldElement1 element33 = new FieldByFieldElement1(bundle8);
        getShownScanRegionRelativeWidth width28 = new getShownScanRegionRelativeWidth(element33);
        setParser parser32 = new setParser(width28);
        setScanRegionRelativeHeight height37 = new setScanRegionRelativeHeight(parser32);
        alwaysReturnPrefixNativeGet get32 = new alwaysReturnPrefixNativeGet(height37);
        EmailParserResult1 result66 = new EmailParserResult1(get32);
        FieldByFieldElement1 element34 = new FieldByFieldElement1(result66);
        countryCodeWhitelistNativeSet set42 = new countryCodeWhitelistNativeSet(element34);
        EmailParserTemplateResult result67 = new EmailParserTemplateResult(set42);
        AmountParserResult1 result68 = new AmountParserResult1(result67);
        FieldByFieldElement1 element35 = new FieldByFieldElement1(result68);
        timeValidator = new allowNegativeAmountsNativeSet(element35).addOnContextAvailableListener();
        // Chain for vatValidator. After the shared nine-object opening and the FieldByFieldBundle1
        // section, it continues through isArabicIndicMode, allowNegativeAmountsNativeSet and
        // further layers. Like the dateValidator chain, it ends with the recurring run, so
        // getScanRegionRelativeWidth is the object that addOnContextAvailableListener() is called
        // on.
        EmailParserResult result69 = EmailParserResult.read();
        dateFormatsNativeSet set43 = new dateFormatsNativeSet(result69);
        isOptional optional6 = new isOptional(set43);
        setTitleResource resource2 = new setTitleResource(optional6);
        getEmail email9 = new getEmail(resource2);
        allowNegativeAmountsNativeSet set44 = new allowNegativeAmountsNativeSet(email9);
        countryCodeWhitelistNativeSet set45 = new countryCodeWhitelistNativeSet(set44);
        setScanRegionRelativeHeight height38 = new setScanRegionRelativeHeight(set45);
        isOptional optional7 = new isOptional(height38);
        FieldByFieldBundle1 bundle9 = new FieldByFieldBundle1(optional7);
        FieldByFieldElement1 element36 = new FieldByFieldElement1(bundle9);
        getShownScanRegionRelativeWidth width29 = new getShownScanRegionRelativeWidth(element36);
        setParser parser33 = new setParser(width29);
        setScanRegionRelativeHeight height39 = new setScanRegionRelativeHeight(parser33);
        alwaysReturnPrefixNativeGet get33 = new alwaysReturnPrefixNativeGet(height39);
        EmailParserResult1 result70 = new EmailParserResult1(get33);
        FieldByFieldElement1 element37 = new FieldByFieldElement1(result70);
        countryCodeWhitelistNativeSet set46 = new countryCodeWhitelistNativeSet(element37);
        EmailParserTemplateResult result71 = new EmailParserTemplateResult(set46);
        isArabicIndicMode mode10 = new isArabicIndicMode(result71);
        allowNegativeAmountsNativeSet set47 = new allowNegativeAmountsNativeSet(mode10);
        countryCodeWhitelistNativeSet set48 = new countryCodeWhitelistNativeSet(set47);
        EmailParserResult1 result72 = new EmailParserResult1(set48);
        getScanRegionRelativeWidth width30 = new getScanRegionRelativeWidth(result72);
        AmountParserResult result73 = new AmountParserResult(width30);
        alwaysReturnPrefixNativeGet get34 = new alwaysReturnPrefixNativeGet(result73);
        FieldByFieldElement1 element38 = new FieldByFieldElement1(get34);
        getShownScanRegionRelativeWidth width31 = new getShownScanRegionRelativeWidth(element38);
        allowNegativeAmountsNativeSet set49 = new allowNegativeAmountsNativeSet(width31);
        dateSeparatorCharsNativeGet get35 = new dateSeparatorCharsNativeGet(set49);
        setScanRegionRelativeHeight height40 = new setScanRegionRelativeHeight(get35);
        vatValidator = new getScanRegionRelativeWidth(height40).addOnContextAvailableListener();
        // Last statement of the block, so it runs only after every field above has been assigned.
        // Its argument is a fixed string literal. If this call throws, initialization of
        // ParserRegistry fails as a whole, and none of the fields can then be read even though
        // their chains were already built.
        getDateSeparatorChars.IconCompatParcelizer("http://neki server:8888");
    }

    /**
     * Initialized on its own, on first access to ibanPrimary or ibanSecondary. That does not run
     * ParserRegistry's static block, and initializing ParserRegistry does not run this one. Both
     * fields must be assigned exactly once in the block below.
     */
    public static final class IbanFormats {
        public static final getDateSeparatorChars ibanPrimary;
        public static final getDateSeparatorChars ibanSecondary;

        static {
            // Chain for ibanPrimary, four wrappers deep: getTitleResource sits between two
            // IbanParser1 layers, and AmountParserResult1 is outermost.
            EmailParserResult result = EmailParserResult.read();
            IbanParser1 parser = new IbanParser1(result);
            getTitleResource resource = new getTitleResource(parser);
            IbanParser1 parser1 = new IbanParser1(resource);
            ibanPrimary = new AmountParserResult1(parser1).addOnContextAvailableListener();
            // Chain for ibanSecondary. It has the same shape as the ibanPrimary chain except that
            // the first wrapper around the root is AmountParserTemplate, not IbanParser1. The
            // outer getTitleResource, IbanParser1 and AmountParserResult1 layers match.
            EmailParserResult result1 = EmailParserResult.read();
            AmountParserTemplate template = new AmountParserTemplate(result1);
            getTitleResource resource1 = new getTitleResource(template);
            IbanParser1 parser2 = new IbanParser1(resource1);
            ibanSecondary = new AmountParserResult1(parser2).addOnContextAvailableListener();
            // Third chain of this block, wrapping the root in getTitleResource, getIban,
            // IbanParserResult and dateFormatsNativeSet. It leaves no field behind, but its
            // constructors and the final call still run whenever IbanFormats is initialized.
            EmailParserResult result2 = EmailParserResult.read();
            getTitleResource resource2 = new getTitleResource(result2);
            getIban iban = new getIban(resource2);
            IbanParserResult result3 = new IbanParserResult(iban);
            new dateFormatsNativeSet(result3).addOnContextAvailableListener();
        }
    }

    /**
     * Initialized separately from the outer class, on first access to amountPattern. It has one
     * field and one chain.
     */
    public static final class AmountFormats {
        public static final getDateSeparatorChars amountPattern;

        static {
            // Chain for amountPattern. dateFormatsNativeSet is applied twice at different depths,
            // once around allowSpaceSeparatorsNativeSet and once around getElements.
            // AmountParserResult1 is applied twice in a row as the two outermost wrappers, each a
            // separate layer.
            EmailParserResult result = EmailParserResult.read();
            IbanParser parser = new IbanParser(result);
            getDateFormats formats = new getDateFormats(parser);
            isArabicIndicMode mode = new isArabicIndicMode(formats);
            DateParser parser1 = new DateParser(mode);
            allowSpaceSeparatorsNativeSet set = new allowSpaceSeparatorsNativeSet(parser1);
            dateFormatsNativeSet set1 = new dateFormatsNativeSet(set);
            getIban iban = new getIban(set1);
            getElements elements = new getElements(iban);
            dateFormatsNativeSet set2 = new dateFormatsNativeSet(elements);
            AmountParserResult1 result1 = new AmountParserResult1(set2);
            amountPattern = new AmountParserResult1(result1).addOnContextAvailableListener();
        }
    }

    /**
     * Initialized on first access to emailFormat or ibanFormat, independently of ParserRegistry
     * and of the other nested classes.
     */
    public static final class EmailFormats {
        public static final getDateSeparatorChars emailFormat;
        public static final getDateSeparatorChars ibanFormat;

        static {
            // Chain for emailFormat. Its first eight objects, from read() out to DateParser, are
            // the sequence the ibanFormat chain also starts with. After that it goes through
            // IbanParserResult, isArabicIndicMode, getIban, getTitleResource and getTextResource.
            // It then applies isArabicIndicMode and IbanParserResult a second time, with
            // allowNegativeAmountsNativeGet outermost.
            EmailParserResult result = EmailParserResult.read();
            shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(result);
            setAllowNegativeAmounts amounts = new setAllowNegativeAmounts(prefix);
            shouldAlwaysReturnPrefix prefix1 = new shouldAlwaysReturnPrefix(amounts);
            allowSpaceSeparatorsNativeSet set = new allowSpaceSeparatorsNativeSet(prefix1);
            IbanParser1 parser = new IbanParser1(set);
            allowSpaceSeparatorsNativeSet set1 = new allowSpaceSeparatorsNativeSet(parser);
            DateParser parser1 = new DateParser(set1);
            IbanParserResult result1 = new IbanParserResult(parser1);
            isArabicIndicMode mode = new isArabicIndicMode(result1);
            getIban iban = new getIban(mode);
            getTitleResource resource = new getTitleResource(iban);
            getTextResource resource1 = new getTextResource(resource);
            isArabicIndicMode mode1 = new isArabicIndicMode(resource1);
            IbanParserResult result2 = new IbanParserResult(mode1);
            emailFormat = new allowNegativeAmountsNativeGet(result2).addOnContextAvailableListener();
            // Chain for ibanFormat. After the shared eight-object start it diverges at
            // dateFormatsNativeSet and ends with isArabicIndicMode as the outermost wrapper.
            // shouldAlwaysReturnPrefix appears three times and dateFormatsNativeSet twice, each a
            // separate layer.
            EmailParserResult result3 = EmailParserResult.read();
            shouldAlwaysReturnPrefix prefix2 = new shouldAlwaysReturnPrefix(result3);
            setAllowNegativeAmounts amounts1 = new setAllowNegativeAmounts(prefix2);
            shouldAlwaysReturnPrefix prefix3 = new shouldAlwaysReturnPrefix(amounts1);
            allowSpaceSeparatorsNativeSet set2 = new allowSpaceSeparatorsNativeSet(prefix3);
            IbanParser1 parser2 = new IbanParser1(set2);
            allowSpaceSeparatorsNativeSet set3 = new allowSpaceSeparatorsNativeSet(parser2);
            DateParser parser3 = new DateParser(set3);
            dateFormatsNativeSet set4 = new dateFormatsNativeSet(parser3);
            AmountParserResult1 result4 = new AmountParserResult1(set4);
            getTitleResource resource2 = new getTitleResource(result4);
            getIban iban1 = new getIban(resource2);
            dateFormatsNativeSet set5 = new dateFormatsNativeSet(iban1);
            IbanParserResult1 result5 = new IbanParserResult1(set5);
            allowNegativeAmountsNativeGet get = new allowNegativeAmountsNativeGet(result5);
            AmountParserResult1 result6 = new AmountParserResult1(get);
            shouldAlwaysReturnPrefix prefix4 = new shouldAlwaysReturnPrefix(result6);
            ibanFormat = new isArabicIndicMode(prefix4).addOnContextAvailableListener();
        }
    }

    /**
     * Thirteen fields, built in the block below in declaration order. They all become available
     * together on first access to any one of them. Reading one field therefore still builds every
     * chain here, including the final dropped one.
     */
    public static final class DateFormats {
        public static final getDateSeparatorChars accountPattern;
        public static final getDateSeparatorChars amountPattern2;
        public static final getDateSeparatorChars cardPattern;
        public static final getDateSeparatorChars datePattern;
        public static final getDateSeparatorChars emailPattern;
        public static final getDateSeparatorChars ibanPattern;
        public static final getDateSeparatorChars phonePattern;
        public static final getDateSeparatorChars postalPattern;
        public static final getDateSeparatorChars referencePattern;
        public static final getDateSeparatorChars swiftPattern;
        public static final getDateSeparatorChars taxPattern;
        public static final getDateSeparatorChars timePattern;
        public static final getDateSeparatorChars vatPattern;

        static {
            // Chain for accountPattern, the longest in this block. getEmail and
            // FieldByFieldElement1 each appear three times at different depths, and
            // AmountParserResult is applied twice in a row directly around the first getEmail. The
            // outermost wrapper is setScanRegionRelativeHeight around setParser.
            EmailParserResult result = EmailParserResult.read();
            getEmail email = new getEmail(result);
            AmountParserResult result1 = new AmountParserResult(email);
            AmountParserResult result2 = new AmountParserResult(result1);
            allowMissingDecimalsNativeSet set = new allowMissingDecimalsNativeSet(result2);
            FieldByFieldElement1 element = new FieldByFieldElement1(set);
            countryCodeWhitelistNativeSet set1 = new countryCodeWhitelistNativeSet(element);
            getEmail email1 = new getEmail(set1);
            alwaysReturnPrefixNativeGet get = new alwaysReturnPrefixNativeGet(email1);
            FieldByFieldElement1 element1 = new FieldByFieldElement1(get);
            getShownScanRegionRelativeWidth width = new getShownScanRegionRelativeWidth(element1);
            allowNegativeAmountsNativeSet set2 = new allowNegativeAmountsNativeSet(width);
            AmountParserResult1 result3 = new AmountParserResult1(set2);
            EmailParserResult1 result4 = new EmailParserResult1(result3);
            getShownScanRegionRelativeWidth width1 = new getShownScanRegionRelativeWidth(result4);
            EmailParser1 parser = new EmailParser1(width1);
            FieldByFieldElement1 element2 = new FieldByFieldElement1(parser);
            allowMissingDecimalsNativeSet set3 = new allowMissingDecimalsNativeSet(element2);
            setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(set3);
            getCountryCodeWhitelist whitelist = new getCountryCodeWhitelist(height);
            getEmail email2 = new getEmail(whitelist);
            setParser parser1 = new setParser(email2);
            accountPattern = new setScanRegionRelativeHeight(parser1).addOnContextAvailableListener();
            // Chain for amountPattern2, with isOptional outermost. Like the outer bicValidator
            // chain it ends with setAllowMissingDecimals inside isOptional. Here
            // setScanRegionRelativeHeight, rather than a second AmountParserResult, sits beneath
            // that pair.
            EmailParserResult result5 = EmailParserResult.read();
            getEmail email3 = new getEmail(result5);
            setArabicIndicMode mode = new setArabicIndicMode(email3);
            alwaysReturnPrefixNativeGet get1 = new alwaysReturnPrefixNativeGet(mode);
            arabicIndicModeNativeSet set4 = new arabicIndicModeNativeSet(get1);
            IbanParser1 parser2 = new IbanParser1(set4);
            getScanRegionRelativeWidth width2 = new getScanRegionRelativeWidth(parser2);
            AmountParserResult result6 = new AmountParserResult(width2);
            setScanRegionRelativeHeight height1 = new setScanRegionRelativeHeight(result6);
            setAllowMissingDecimals decimals = new setAllowMissingDecimals(height1);
            amountPattern2 = new isOptional(decimals).addOnContextAvailableListener();
            // Chain for cardPattern, in which arabicIndicModeNativeSet is the last layer before
            // the outermost setParser.
            EmailParserResult result7 = EmailParserResult.read();
            getEmail email4 = new getEmail(result7);
            allowMissingDecimalsNativeSet set5 = new allowMissingDecimalsNativeSet(email4);
            amountNativeGet get2 = new amountNativeGet(set5);
            getShownScanRegionRelativeWidth width3 = new getShownScanRegionRelativeWidth(get2);
            EmailParserResult1 result8 = new EmailParserResult1(width3);
            FieldByFieldElement1 element3 = new FieldByFieldElement1(result8);
            alwaysReturnPrefixNativeGet get3 = new alwaysReturnPrefixNativeGet(element3);
            arabicIndicModeNativeSet set6 = new arabicIndicModeNativeSet(get3);
            cardPattern = new setParser(set6).addOnContextAvailableListener();
            // Chain for datePattern. The timePattern chain later in this block calls the same
            // constructors in the same order. The dropped last chain begins with all seven of
            // these objects. All three are built independently even where they match.
            EmailParserResult result9 = EmailParserResult.read();
            EmailParserTemplateResult result10 = new EmailParserTemplateResult(result9);
            setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(result10);
            countryCodeWhitelistNativeSet set7 = new countryCodeWhitelistNativeSet(height2);
            EmailParserResult1 result11 = new EmailParserResult1(set7);
            setScanRegionRelativeHeight height3 = new setScanRegionRelativeHeight(result11);
            datePattern = new alwaysReturnPrefixNativeGet(height3).addOnContextAvailableListener();
            // Chain for emailPattern, only five objects deep. The ibanPattern chain and the outer
            // cardValidator chain begin with the same five.
            EmailParserResult result12 = EmailParserResult.read();
            alwaysReturnPrefixNativeGet get4 = new alwaysReturnPrefixNativeGet(result12);
            FieldByFieldElement1 element4 = new FieldByFieldElement1(get4);
            setParser parser3 = new setParser(element4);
            emailPattern = new setScanRegionRelativeHeight(parser3).addOnContextAvailableListener();
            // Chain for ibanPattern. It extends the emailPattern sequence outward with
            // setAllowMissingDecimals, allowNegativeAmountsNativeSet and further layers, and
            // finishes with getEmail wrapped in allowMissingDecimalsNativeSet.
            EmailParserResult result13 = EmailParserResult.read();
            alwaysReturnPrefixNativeGet get5 = new alwaysReturnPrefixNativeGet(result13);
            FieldByFieldElement1 element5 = new FieldByFieldElement1(get5);
            setParser parser4 = new setParser(element5);
            setScanRegionRelativeHeight height4 = new setScanRegionRelativeHeight(parser4);
            setAllowMissingDecimals decimals1 = new setAllowMissingDecimals(height4);
            allowNegativeAmountsNativeSet set8 = new allowNegativeAmountsNativeSet(decimals1);
            alwaysReturnPrefixNativeGet get6 = new alwaysReturnPrefixNativeGet(set8);
            setScanRegionRelativeHeight height5 = new setScanRegionRelativeHeight(get6);
            EmailParserResult1 result14 = new EmailParserResult1(height5);
            setTitleResource resource = new setTitleResource(result14);
            getEmail email5 = new getEmail(resource);
            ibanPattern = new allowMissingDecimalsNativeSet(email5).addOnContextAvailableListener();
            // Chain for phonePattern. The vatPattern chain repeats it constructor for constructor,
            // so the two fields come from separate builds in the same order.
            EmailParserResult result15 = EmailParserResult.read();
            setParser parser5 = new setParser(result15);
            getShownScanRegionRelativeWidth width4 = new getShownScanRegionRelativeWidth(parser5);
            setTitleResource resource1 = new setTitleResource(width4);
            FieldByFieldElement1 element6 = new FieldByFieldElement1(resource1);
            allowNegativeAmountsNativeSet set9 = new allowNegativeAmountsNativeSet(element6);
            amountNativeGet get7 = new amountNativeGet(set9);
            getDateFormats formats = new getDateFormats(get7);
            getEmail email6 = new getEmail(formats);
            countryCodeWhitelistNativeSet set10 = new countryCodeWhitelistNativeSet(email6);
            alwaysReturnPrefixNativeGet get8 = new alwaysReturnPrefixNativeGet(set10);
            getShownScanRegionRelativeWidth width5 = new getShownScanRegionRelativeWidth(get8);
            phonePattern = new EmailParserResult1(width5).addOnContextAvailableListener();
            // Chain for postalPattern, with EmailParserTemplateResult outermost.
            // FieldByFieldElement1 appears twice, once on each side of amountNativeGet.
            EmailParserResult result16 = EmailParserResult.read();
            countryCodeWhitelistNativeSet set11 = new countryCodeWhitelistNativeSet(result16);
            getShownScanRegionRelativeWidth width6 = new getShownScanRegionRelativeWidth(set11);
            isOptional optional = new isOptional(width6);
            setScanRegionRelativeHeight height6 = new setScanRegionRelativeHeight(optional);
            IbanParser parser6 = new IbanParser(height6);
            FieldByFieldElement1 element7 = new FieldByFieldElement1(parser6);
            amountNativeGet get9 = new amountNativeGet(element7);
            FieldByFieldElement1 element8 = new FieldByFieldElement1(get9);
            alwaysReturnPrefixNativeGet get10 = new alwaysReturnPrefixNativeGet(element8);
            postalPattern = new EmailParserTemplateResult(get10).addOnContextAvailableListener();
            // Chain for referencePattern. isOptional is applied twice in a row directly around
            // getEmail. getIban and further wrappers follow, up to setParser around
            // setArabicIndicMode.
            EmailParserResult result17 = EmailParserResult.read();
            getEmail email7 = new getEmail(result17);
            isOptional optional1 = new isOptional(email7);
            isOptional optional2 = new isOptional(optional1);
            getIban iban = new getIban(optional2);
            arabicIndicModeNativeSet set12 = new arabicIndicModeNativeSet(iban);
            setScanRegionRelativeHeight height7 = new setScanRegionRelativeHeight(set12);
            countryCodeWhitelistNativeSet set13 = new countryCodeWhitelistNativeSet(height7);
            AmountParserTemplateResult result18 = new AmountParserTemplateResult(set13);
            EmailParserTemplateResult result19 = new EmailParserTemplateResult(result18);
            setArabicIndicMode mode1 = new setArabicIndicMode(result19);
            referencePattern = new setParser(mode1).addOnContextAvailableListener();
            // Chain for swiftPattern. EmailParser1 is doubled just inside
            // EmailParserTemplateResult. allowNegativeAmountsNativeSet appears twice, before and
            // after the FieldByFieldElement1, getShownScanRegionRelativeWidth pair.
            EmailParserResult result20 = EmailParserResult.read();
            alwaysReturnPrefixNativeGet get11 = new alwaysReturnPrefixNativeGet(result20);
            EmailParserResult1 result21 = new EmailParserResult1(get11);
            setArabicIndicMode mode2 = new setArabicIndicMode(result21);
            allowNegativeAmountsNativeSet set14 = new allowNegativeAmountsNativeSet(mode2);
            countryCodeWhitelistNativeSet set15 = new countryCodeWhitelistNativeSet(set14);
            getEmail email8 = new getEmail(set15);
            alwaysReturnPrefixNativeGet get12 = new alwaysReturnPrefixNativeGet(email8);
            FieldByFieldElement1 element9 = new FieldByFieldElement1(get12);
            getShownScanRegionRelativeWidth width7 = new getShownScanRegionRelativeWidth(element9);
            allowNegativeAmountsNativeSet set16 = new allowNegativeAmountsNativeSet(width7);
            getTitleResource resource2 = new getTitleResource(set16);
            EmailParser1 parser7 = new EmailParser1(resource2);
            EmailParser1 parser8 = new EmailParser1(parser7);
            EmailParserTemplateResult result22 = new EmailParserTemplateResult(parser8);
            setScanRegionRelativeHeight height8 = new setScanRegionRelativeHeight(result22);
            swiftPattern = new alwaysReturnPrefixNativeGet(height8).addOnContextAvailableListener();
            // Chain for taxPattern, with setScanRegionRelativeHeight outermost around
            // alwaysReturnPrefixNativeGet.
            EmailParserResult result23 = EmailParserResult.read();
            getShownScanRegionRelativeWidth width8 = new getShownScanRegionRelativeWidth(result23);
            countryCodeWhitelistNativeSet set17 = new countryCodeWhitelistNativeSet(width8);
            EmailParserResult1 result24 = new EmailParserResult1(set17);
            getEmail email9 = new getEmail(result24);
            shouldAlwaysReturnPrefix prefix = new shouldAlwaysReturnPrefix(email9);
            setArabicIndicMode mode3 = new setArabicIndicMode(prefix);
            FieldByFieldElement1 element10 = new FieldByFieldElement1(mode3);
            alwaysReturnPrefixNativeGet get13 = new alwaysReturnPrefixNativeGet(element10);
            taxPattern = new setScanRegionRelativeHeight(get13).addOnContextAvailableListener();
            // Chain for timePattern, identical in order to the datePattern chain. Editing one
            // leaves the other unchanged.
            EmailParserResult result25 = EmailParserResult.read();
            EmailParserTemplateResult result26 = new EmailParserTemplateResult(result25);
            setScanRegionRelativeHeight height9 = new setScanRegionRelativeHeight(result26);
            countryCodeWhitelistNativeSet set18 = new countryCodeWhitelistNativeSet(height9);
            EmailParserResult1 result27 = new EmailParserResult1(set18);
            setScanRegionRelativeHeight height10 = new setScanRegionRelativeHeight(result27);
            timePattern = new alwaysReturnPrefixNativeGet(height10).addOnContextAvailableListener();
            // Chain for vatPattern, identical in order to the phonePattern chain.
            EmailParserResult result28 = EmailParserResult.read();
            setParser parser9 = new setParser(result28);
            getShownScanRegionRelativeWidth width9 = new getShownScanRegionRelativeWidth(parser9);
            setTitleResource resource3 = new setTitleResource(width9);
            FieldByFieldElement1 element11 = new FieldByFieldElement1(resource3);
            allowNegativeAmountsNativeSet set19 = new allowNegativeAmountsNativeSet(element11);
            amountNativeGet get14 = new amountNativeGet(set19);
            getDateFormats formats1 = new getDateFormats(get14);
            getEmail email10 = new getEmail(formats1);
            countryCodeWhitelistNativeSet set20 = new countryCodeWhitelistNativeSet(email10);
            alwaysReturnPrefixNativeGet get15 = new alwaysReturnPrefixNativeGet(set20);
            getShownScanRegionRelativeWidth width10 = new getShownScanRegionRelativeWidth(get15);
            vatPattern = new EmailParserResult1(width10).addOnContextAvailableListener();
            // Final chain of DateFormats, and its value is dropped. It repeats the whole
            // datePattern sequence, then adds IbanParserResult1, setScanRegionRelativeHeight,
            // allowNegativeAmountsNativeSet, amountNativeGet, a second alwaysReturnPrefixNativeGet
            // and arabicIndicModeNativeSet.
            EmailParserResult result29 = EmailParserResult.read();
            EmailParserTemplateResult result30 = new EmailParserTemplateResult(result29);
            setScanRegionRelativeHeight height11 = new setScanRegionRelativeHeight(result30);
            countryCodeWhitelistNativeSet set21 = new countryCodeWhitelistNativeSet(height11);
            EmailParserResult1 result31 = new EmailParserResult1(set21);
            setScanRegionRelativeHeight height12 = new setScanRegionRelativeHeight(result31);
            alwaysReturnPrefixNativeGet get16 = new alwaysReturnPrefixNativeGet(height12);
            IbanParserResult1 result32 = new IbanParserResult1(get16);
            setScanRegionRelativeHeight height13 = new setScanRegionRelativeHeight(result32);
            allowNegativeAmountsNativeSet set22 = new allowNegativeAmountsNativeSet(height13);
            amountNativeGet get17 = new amountNativeGet(set22);
            alwaysReturnPrefixNativeGet get18 = new alwaysReturnPrefixNativeGet(get17);
            // No field keeps this result, but the chain and this call still run, after all
            // thirteen fields are assigned, whenever DateFormats is initialized.
            new arabicIndicModeNativeSet(get18).addOnContextAvailableListener();
        }
    }

    /**
     * Initialized on first access to any of its fields, separately from ParserRegistry. Its fields
     * are filled in declaration order by a static factory on getScanRegionRelativeHeight that
     * takes an int.
     */
    public static final class SeparatorModes {
        /**
         * The first five fields pass 0 through 4 to the factory, one value per field, in rising
         * order.
         */
        public static final getScanRegionRelativeHeight modeNone = getScanRegionRelativeHeight.IconCompatParcelizer(0);
        public static final getScanRegionRelativeHeight modeOne = getScanRegionRelativeHeight.IconCompatParcelizer(1);
        public static final getScanRegionRelativeHeight modeTwo = getScanRegionRelativeHeight.IconCompatParcelizer(2);
        public static final getScanRegionRelativeHeight modeThree = getScanRegionRelativeHeight.IconCompatParcelizer(3);
        public static final getScanRegionRelativeHeight modeFour = getScanRegionRelativeHeight.IconCompatParcelizer(4);
        /**
         * modeLast passes 3, the same argument as modeThree. Whether the two fields end up holding
         * one object or two separate ones depends on the factory.
         */
        public static final getScanRegionRelativeHeight modeLast = getScanRegionRelativeHeight.IconCompatParcelizer(3);
    }
}
