/*
 * Runs one client round of a key-provisioning exchange over a caller-supplied pair of streams and
 * turns the returned key group into two attribute templates. The constructor picks how the message
 * session is set up. parse then builds security parameters, sends the session's hello message,
 * reads the whole reply and hands it back to the same session to get the key group. buildParsers
 * sorts the group's entries by type into attribute lists and packs them into a TemplatePair. The
 * session and transport fields are assigned only in the constructor and are shared by every parse
 * call.
 */
package hr.telleza.android.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.AmountParserResult;
import o.AmountParserTemplateResult;
import common.AttributeList;
import common.AttributeValue;
import common.CredentialEncoder;
import o.DateParserTemplate;
import common.DateSeparatorChars;
import o.EmailParserResult;
import o.EmailParserTemplateResult;
import o.FieldByFieldElement1;
import o.IbanParser1;
import o.LicensePlatesParser;
import o.LicensePlatesParserResult;
import common.TemplatePair;
import common.allowMissingDecimalsNativeSet;
import common.allowNegativeAmountsNativeSet;
import common.allowSpaceSeparatorsNativeGet;
import common.alwaysReturnPrefixNativeGet;
import common.countryCodeWhitelistNativeSet;
import common.dateFormatsNativeSet;
import common.getEmail;
import common.getScanRegionRelativeWidth;
import common.getShownScanRegionRelativeWidth;
import common.ibanNativeGet;
import common.isOptional;
import common.setAllowSpaceSeparators;
import common.setParser;
import common.setScanRegionRelativeHeight;
import common.setScanRegionRelativeWidth;

/**
 * Implements LicensePlatesParser through parse; failures reach callers either as a
 * LicensePlatesParserResult carrying a code or as a null result.
 */
public final class SecureChannelClient implements LicensePlatesParser {

  /**
   * Set by the static initializer from the end of its first constructor chain; it is public,
   * static and not final, so any code can replace it.
   */
  public static DateSeparatorChars parserInstance;

  /**
   * Built in the constructor; it creates the hello message, keeps the last message sent, and turns
   * the server reply into the key group.
   */
  private DskppMessageProcessor session;
  /**
   * Supplies the output stream the hello message is written to and the input stream the reply is
   * read from until end of stream.
   */
  private StreamPair transport;

  static {
    // Three separate chains follow, each starting from a fresh EmailParserResult.read() and
    // passing every new object into the next constructor, so the order inside a chain fixes how
    // the objects nest.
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
    allowSpaceSeparatorsNativeGet get1 = new allowSpaceSeparatorsNativeGet(set2);
    isOptional optional = new isOptional(get1);
    EmailParserTemplateResult result3 = new EmailParserTemplateResult(optional);
    AmountParserTemplateResult result4 = new AmountParserTemplateResult(result3);
    AmountParserResult result5 = new AmountParserResult(result4);
    AmountParserResult result6 = new AmountParserResult(result5);
    ibanNativeGet get2 = new ibanNativeGet(result6);
    setAllowSpaceSeparators separators = new setAllowSpaceSeparators(get2);
    setParser parser = new setParser(separators);
    // Only this first chain's result is stored: addOnContextAvailableListener is called on the
    // last wrapper and its return value goes into parserInstance.
    parserInstance = new allowMissingDecimalsNativeSet(parser).addOnContextAvailableListener();
    EmailParserResult result7 = EmailParserResult.read();
    allowNegativeAmountsNativeSet set3 = new allowNegativeAmountsNativeSet(result7);
    setScanRegionRelativeHeight height = new setScanRegionRelativeHeight(set3);
    setScanRegionRelativeWidth width1 = new setScanRegionRelativeWidth(height);
    IbanParser1 parser1 = new IbanParser1(width1);
    getShownScanRegionRelativeWidth width2 = new getShownScanRegionRelativeWidth(parser1);
    AmountParserTemplateResult result8 = new AmountParserTemplateResult(width2);
    setScanRegionRelativeHeight height1 = new setScanRegionRelativeHeight(result8);
    // The second chain ends in the same call, but its return value is not kept.
    new allowNegativeAmountsNativeSet(height1).addOnContextAvailableListener();
    EmailParserResult result9 = EmailParserResult.read();
    allowNegativeAmountsNativeSet set4 = new allowNegativeAmountsNativeSet(result9);
    setScanRegionRelativeHeight height2 = new setScanRegionRelativeHeight(set4);
    setScanRegionRelativeWidth width3 = new setScanRegionRelativeWidth(height2);
    IbanParser1 parser2 = new IbanParser1(width3);
    getShownScanRegionRelativeWidth width4 = new getShownScanRegionRelativeWidth(parser2);
    AmountParserTemplateResult result10 = new AmountParserTemplateResult(width4);
    setScanRegionRelativeHeight height3 = new setScanRegionRelativeHeight(result10);
    allowNegativeAmountsNativeSet set5 = new allowNegativeAmountsNativeSet(height3);
    dateFormatsNativeSet set6 = new dateFormatsNativeSet(set5);
    AmountParserResult result11 = new AmountParserResult(set6);
    getShownScanRegionRelativeWidth width5 = new getShownScanRegionRelativeWidth(result11);
    countryCodeWhitelistNativeSet set7 = new countryCodeWhitelistNativeSet(width5);
    getEmail email2 = new getEmail(set7);
    allowMissingDecimalsNativeSet set8 = new allowMissingDecimalsNativeSet(email2);
    getScanRegionRelativeWidth width6 = new getScanRegionRelativeWidth(set8);
    AmountParserResult result12 = new AmountParserResult(width6);
    EmailParserTemplateResult result13 = new EmailParserTemplateResult(result12);
    // The third and longest chain also ends without keeping the returned value.
    new setScanRegionRelativeHeight(result13).addOnContextAvailableListener();
  }

  /**
   * Builds the attribute templates for the received keys. Keys of the emailFormat type go only into the
   * second template; both an emailFormat and an ibanFormat key must be present.
   */
  private TemplatePair<DateParserTemplate, DateParserTemplate> buildParsers(
    EncryptedKeyGroup encryptedKeyGroup) throws LicensePlatesParserResult {
    // Collects every list for the first template, from ibanFormat entries, amountFormat entries
    // and any other type, in the order the group returns them; emailFormat entries are kept out.
    List<AttributeList> amountParsers = new ArrayList<>();
    // Holds the emailFormat list; with several emailFormat entries each one replaces the one
    // before, so only the last is used.
    AttributeList combinedDigitsDateParser = null;
    // Holds the last ibanFormat list; it is only tested for null below, since each ibanFormat list
    // is already added to amountParsers when built.
    AttributeList combinedSeparatedDateParser = null;
    for (final EncryptedKeyInfo info : encryptedKeyGroup.getEntries()) {
      AttributeList parser = new AttributeList();
      final String type = info.getType();
      // Reset for every entry and left at 0 when the entry has no end date, so a missing end date
      // is stored as 0 rather than null.
      long endDate = 0L;
      if (type.equals(ParserRegistry.EmailFormats.emailFormat.toString())) {
        combinedDigitsDateParser = new AttributeList();
        // Each value is paired with an id from ParserRegistry.DateFormats, an auth mode and false;
        // the four branches differ only in the id and auth mode used for the key value and the end
        // date.
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.emailPattern.id, DateSeparatorChars.fromString(info.getType()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.amountPattern2.id, KeyUsage.encode(info.getUsage()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.datePattern.id, DateSeparatorChars.fromString(info.getAlgorithm().getName()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // The key value goes under timePattern with withPinWithApplicationId, the only branch
        // using that mode.
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.timePattern.id, new AttributeValue(info.getKeyValue()), AuthMode.withPinWithApplicationId, false);
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.phonePattern.id, null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // A null start date becomes 0 in every branch; getLength() has no such guard, so every
        // entry must carry a length.
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.ibanPattern.id, AttributeValue.ofLong(info.getStartDate() != null ? info.getStartDate().longValue() : 0L), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        if (info.getEndDate() != null) {
          endDate = info.getEndDate().longValue();
        }
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.cardPattern.id, AttributeValue.ofLong(endDate), NegativeAuthMode.withLocalPasswordWithoutDeviceFingerPrint, false);
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.accountPattern.id, AttributeValue.ofInt(info.getLength().intValue()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.postalPattern.id, AttributeValue.empty(), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.vatPattern.id, AttributeValue.ofInt(-1), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // fromString is called twice; when the label yields null, null is stored under taxPattern.
        combinedDigitsDateParser.add(ParserRegistry.DateFormats.taxPattern.id, DateSeparatorChars.fromString(info.getLabel()) != null ? DateSeparatorChars.fromString(info.getLabel()).value : null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // continue skips the add at the end of the loop, which keeps this list out of the first
        // template.
        continue;
      }
      if (type.equals(ParserRegistry.EmailFormats.ibanFormat.toString())) {
        combinedSeparatedDateParser = new AttributeList();
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.emailPattern.id, DateSeparatorChars.fromString(info.getType()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.amountPattern2.id, KeyUsage.encode(info.getUsage()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.datePattern.id, DateSeparatorChars.fromString(info.getAlgorithm().getName()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // Same layout as the emailFormat list except that the key value's auth mode is
        // withPinWithoutDeviceFingerPrint.
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.timePattern.id, new AttributeValue(info.getKeyValue()), AuthMode.withPinWithoutDeviceFingerPrint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.phonePattern.id, null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.ibanPattern.id, AttributeValue.ofLong(info.getStartDate() != null ? info.getStartDate().longValue() : 0L), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        if (info.getEndDate() != null) {
          endDate = info.getEndDate().longValue();
        }
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.cardPattern.id, AttributeValue.ofLong(endDate), NegativeAuthMode.withLocalPasswordWithoutDeviceFingerPrint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.accountPattern.id, AttributeValue.ofInt(info.getLength().intValue()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.postalPattern.id, AttributeValue.empty(), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.vatPattern.id, AttributeValue.ofInt(-1), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        combinedSeparatedDateParser.add(ParserRegistry.DateFormats.taxPattern.id, DateSeparatorChars.fromString(info.getLabel()) != null ? DateSeparatorChars.fromString(info.getLabel()).value : null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // Added here because continue skips the shared add; the variable keeps only the last
        // ibanFormat list for the presence check.
        amountParsers.add(combinedSeparatedDateParser);
        continue;
      }
      // Both the amountFormat branch and the fallback reach the shared add at the end of the loop.
      if (type.equals(ParserRegistry.AmountFormats.amountFormat.toString())) {
        parser = new AttributeList();
        parser.add(ParserRegistry.DateFormats.emailPattern.id, DateSeparatorChars.fromString(info.getType()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.amountPattern2.id, KeyUsage.encode(info.getUsage()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.datePattern.id, DateSeparatorChars.fromString(info.getAlgorithm().getName()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        // For amountFormat keys the key value goes under swiftPattern with AuthMode.none instead
        // of timePattern.
        parser.add(ParserRegistry.DateFormats.swiftPattern.id, new AttributeValue(info.getKeyValue()), AuthMode.none, false);
        parser.add(ParserRegistry.DateFormats.phonePattern.id, null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.ibanPattern.id, AttributeValue.ofLong(info.getStartDate() != null ? info.getStartDate().longValue() : 0L), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        if (info.getEndDate() != null) {
          endDate = info.getEndDate().longValue();
        }
        // The end date likewise moves to referencePattern with NegativeAuthMode.none instead of
        // cardPattern.
        parser.add(ParserRegistry.DateFormats.referencePattern.id, AttributeValue.ofLong(endDate), NegativeAuthMode.none, false);
        parser.add(ParserRegistry.DateFormats.accountPattern.id, AttributeValue.ofInt(info.getLength().intValue()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.postalPattern.id, AttributeValue.empty(), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.vatPattern.id, AttributeValue.ofInt(-1), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.taxPattern.id, DateSeparatorChars.fromString(info.getLabel()) == null ? null : DateSeparatorChars.fromString(info.getLabel()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
      } else {
        // Any other type uses the type string directly, and its key value gets
        // withPinWithDeviceFingerPrint.
        parser.add(ParserRegistry.DateFormats.emailPattern.id, DateSeparatorChars.fromString(type).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.amountPattern2.id, KeyUsage.encode(info.getUsage()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.datePattern.id, DateSeparatorChars.fromString(info.getAlgorithm().getName()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.timePattern.id, new AttributeValue(info.getKeyValue()), AuthMode.withPinWithDeviceFingerPrint, false);
        parser.add(ParserRegistry.DateFormats.phonePattern.id, null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.ibanPattern.id, AttributeValue.ofLong(info.getStartDate() != null ? info.getStartDate().longValue() : 0L), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        if (info.getEndDate() != null) {
          endDate = info.getEndDate().longValue();
        }
        parser.add(ParserRegistry.DateFormats.cardPattern.id, AttributeValue.ofLong(endDate), NegativeAuthMode.withLocalPasswordWithoutDeviceFingerPrint, false);
        parser.add(ParserRegistry.DateFormats.accountPattern.id, AttributeValue.ofInt(info.getLength().intValue()), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.postalPattern.id, AttributeValue.empty(), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.vatPattern.id, AttributeValue.ofInt(-1), AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
        parser.add(ParserRegistry.DateFormats.taxPattern.id, DateSeparatorChars.fromString(info.getLabel()) == null ? null : DateSeparatorChars.fromString(info.getLabel()).value, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
      }
      amountParsers.add(parser);
    }
    // Header list for the first template: the group name under ibanValidator and a null
    // dateValidator entry.
    final AttributeList mainParser = new AttributeList();
    mainParser.add(ParserRegistry.ibanValidator.id, DateSeparatorChars.fromString(encryptedKeyGroup.getName()).value, NegativeAuthMode.tokenSNWithLocalPasswordWithoutDeviceFingerprint, false);
    mainParser.add(ParserRegistry.dateValidator.id, null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
    // toArray reuses the one-element array only when the list fits: with no collected lists it
    // returns that array with its slot set to null, with one list the slot is overwritten, and
    // with more a new array is allocated, so the supplied empty AttributeList never appears in the
    // result.
    final DateParserTemplate eInvoiceAmountParserDef = new DateParserTemplate(mainParser, amountParsers.toArray(new AttributeList[]{new AttributeList()}));

    // Checked after the first template is built, but the throw discards it; code 0 marks a group
    // lacking an emailFormat or an ibanFormat entry. Example: a group with only amountFormat
    // entries fills amountParsers yet still throws here.
    if (combinedDigitsDateParser == null || combinedSeparatedDateParser == null) {
      throw new LicensePlatesParserResult(0);
    }
    // A second header with the same two entries is built for the second template, separate from
    // the first one's.
    final AttributeList mainParser2 = new AttributeList();
    mainParser2.add(ParserRegistry.ibanValidator.id, DateSeparatorChars.fromString(encryptedKeyGroup.getName()).value, NegativeAuthMode.tokenSNWithLocalPasswordWithoutDeviceFingerprint, false);
    mainParser2.add(ParserRegistry.dateValidator.id, null, AuthMode.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, false);
    // The first template holds all non-emailFormat lists, the second only the emailFormat list.
    return new TemplatePair<>(eInvoiceAmountParserDef, new DateParserTemplate(mainParser2, new AttributeList[]{combinedDigitsDateParser}));
  }

  /**
   * Sends the hello message, reads the full reply and returns the two templates from buildParsers,
   * or null on any JSON, I/O or result-code error other than the two mapped ones; macKey is set as
   * the password source.
   */
  @Override
  public TemplatePair<DateParserTemplate, DateParserTemplate> parse(
    DateSeparatorChars initialSecret,
    DateSeparatorChars encryptionKey,
    DateSeparatorChars macKey) throws LicensePlatesParserResult {
    // Cipher and digests are fixed, AES-CBC with 128-bit keys and SHA-256 for both digest and MAC
    // digest; only the three secrets come from the caller.
    final SecurityParameters securityParameters = new SecurityParameters();
    securityParameters.setCipher(EncryptionAlgorithm.AES_CBC_128);
    securityParameters.setDigest(DigestAlgorithm.SHA256);
    securityParameters.setMacDigest(DigestAlgorithm.SHA256);
    securityParameters.setPasswordSource(macKey);
    securityParameters.setInitialSecret(initialSecret);
    securityParameters.setEncryptionKey(encryptionKey);

    // Built before any I/O; it supplies the bytes sent and, through getEncoded, the password of
    // the later request.
    final DskppMessageProcessor.MessagePair clientHelloMessage = session.createHelloMessage(securityParameters);

    SharedInstance.getInstance();
    new DateSeparatorChars();
    try {
      final OutputStream outputStream = transport.getOutputStream();
      // The message content is serialized with PassthroughCodec and a null second argument, then
      // flushed so it is sent before reading starts.
      outputStream.write(clientHelloMessage.getMessage().content.write(PassthroughCodec.getInstance(), null));
      outputStream.flush();
      final InputStream inputStream = transport.getInputStream();
      final byte[] buffer = new byte[8192];
      int bytesRead;
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Reads until the stream reports end (-1), so this blocks until the peer closes its side;
      // 8192 is only the chunk size and the reply may be any length.
      while ((bytesRead = inputStream.read(buffer)) != -1) {
        baos.write(buffer, 0, bytesRead);
      }
      baos.flush();
      // The whole reply is decoded as UTF-8 text before being wrapped.
      final String serverHelloMessage = new String(baos.toByteArray(), StandardCharsets.UTF_8);

      final DateSeparatorChars updateProcessedDocument = DateSeparatorChars.fromString(serverHelloMessage);
      SharedInstance.getInstance();
      final ProcessKeyProvServerRequest updateRequest = new ProcessKeyProvServerRequest();
      updateRequest.setRequestDocument(updateProcessedDocument);
      // The request carries the encoded hello message as password, the initial secret as client id
      // and a default KeyLengthPolicy.
      updateRequest.setPassword(clientHelloMessage.getEncoded());
      updateRequest.setClientId(initialSecret);
      updateRequest.setKeyLengthPolicy(new KeyLengthPolicy());

      // Runs before buildProcessResponse, so the session already holds the sent message when it
      // processes the reply.
      session.setLastMessage(clientHelloMessage.getMessage());

      final EncryptedKeyGroup encryptedKeyGroup = session.buildProcessResponse(updateRequest);
      // A LicensePlatesParserResult from buildParsers (code 0) is caught below and becomes a null
      // return, not a thrown code.
      return buildParsers(encryptedKeyGroup);
    } catch (final JsonAbortException e) {
      throw new LicensePlatesParserResult(-140);
    } catch (final JsonStreamException e) {
      throw new LicensePlatesParserResult(-160);
    } catch (final JsonException | IOException | LicensePlatesParserResult e) {
      return null;
    }
  }

  /**
   * Returns a constant version string; nothing else in the class reads it.
   */
  public static String getVersion() {
    return "13.0.0";
  }

  /**
   * Stores the transport and builds the session; credentials are used only when both clientId and
   * securePassword are non-null, otherwise the no-argument session is created.
   */
  public SecureChannelClient(
    final StreamPair transport,
    final DateSeparatorChars clientId,
    final DateSeparatorChars securePassword) {
    this.transport = transport;
    if (clientId != null && securePassword != null) {
      // The two values are combined by CredentialEncoder.write and passed with the constant 245.
      session = new DskppMessageProcessor(CredentialEncoder.write(clientId, securePassword), 245);
    } else {
      session = new DskppMessageProcessor();
    }
  }
}
