/*
 * Converts a ServerFinished message into EncryptionData by walking its key package. parse reads
 * the key-derivation settings, the MAC key material and the message MAC, and hands the device key
 * entries to parseKeys. parseKeys copies each key's algorithm, response format, usage, application
 * name, PIN policy, encrypted secret and optional counters into an EncryptedKeyInfo record. An
 * algorithm URI that its fromUri or fromUrn lookup does not recognize aborts parsing with
 * UnsupportedOperationException. Several lists are read only at their first element, and an empty
 * one there raises IndexOutOfBoundsException.
 */
package hr.telleza.android.crypto;

import java.util.List;

import internal.Checks;

import org.w3c.dom.Element;

public final class PskcParser {
  public final EncryptionData parse(ServerFinished serverFinished) {
    // Only the first content of the encryption key is read, and it is cast as wrapping a
    // DerivedKeyElement. Any other type fails with ClassCastException.
    DerivedKeyElement derivedKeyElement =
        ((XmlElement<DerivedKeyElement>)
                serverFinished.getKeyPackage().getKeyContainer().getEncryptionKey().getContents().get(0))
            .getValue();
    List<XmlElement<KeyDerivationParamsParser>> list =
        (List) derivedKeyElement.getKeyDerivationMethod().getParams();
    // The first derivation parameter supplies the salt, iteration count and key length, narrowed
    // to int for CipherBlock.
    KeyDerivationParamsParser keyDerivationParamsParser = list.get(0).getValue();
    Number num = keyDerivationParamsParser.getIterationCount();
    Number num2 = keyDerivationParamsParser.getKeyLength();
    CipherBlock keyDerivationParams =
        new CipherBlock(
            keyDerivationParamsParser.getSalt().getSaltBytes(), num.intValue(), num2.intValue());
    MacMethod macMethod = serverFinished.getKeyPackage().getKeyContainer().getMacMethod();
    // A null from fromUri marks an unknown algorithm, and each of the three algorithm lookups in
    // parse checks for it before use.
    PskcMacAlgorithm pskcMacAlgorithm = PskcMacAlgorithm.fromUri(macMethod.getAlgorithm());
    if (Checks.isNull(pskcMacAlgorithm)) {
      throw new UnsupportedOperationException("Unrecognized pskc mac algorithm");
    }
    EncryptionAlgorithm encryptionAlgorithm =
        EncryptionAlgorithm.fromUri(macMethod.getMacKey().getEncryptionMethod().getAlgorithm());
    if (Checks.isNull(encryptionAlgorithm)) {
      throw new UnsupportedOperationException("Unrecognized encryption algorithm");
    }
    // The MAC key's cipher value is passed to KeyMaterial unchanged.
    KeyMaterial keyMaterial =
        new KeyMaterial(
            pskcMacAlgorithm,
            encryptionAlgorithm,
            macMethod.getMacKey().getCipherData().getCipherValue());
    EncryptedKeyGroup parseKeys =
        parseKeys(serverFinished.getKeyPackage().getKeyContainer().getKeyPackages());
    MacData mac = serverFinished.getMac();
    byte[] macValue = mac.getMacValue();
    // The message MAC has its own algorithm URI, separate from the key container's MAC method.
    DigestAlgorithm digestAlgorithm = DigestAlgorithm.fromUri(mac.getMacAlgorithm());
    if (Checks.isNull(digestAlgorithm)) {
      throw new UnsupportedOperationException("Unrecognized dskpp mac algorithm!");
    }
    return new EncryptionData(
        keyDerivationParams, keyMaterial, parseKeys, new DigestValue(digestAlgorithm, macValue));
  }

  /**
   * Returns one group for all devices. An empty list yields a group with no entries and no name
   * set.
   */
  private EncryptedKeyGroup parseKeys(List<DeviceKeyInfo> list) {
    EncryptedKeyGroup encryptedKeyGroup = new EncryptedKeyGroup();
    for (DeviceKeyInfo deviceKeyInfo : list) {
      // This is set on every iteration, so the group ends up named after the last device's serial
      // number.
      encryptedKeyGroup.setName(deviceKeyInfo.getDeviceInfo().getSerialNo());
      if (Checks.isNotNull(deviceKeyInfo.getDeviceInfo().getExpiryDate())) {
        deviceKeyInfo.getDeviceInfo().getExpiryDate().toGregorianCalendar().getTime();
      }
      if (Checks.isNotNull(deviceKeyInfo.getDeviceInfo().getStartDate())) {
        deviceKeyInfo.getDeviceInfo().getStartDate().toGregorianCalendar().getTime();
      }
      List<EncryptedKeyInfo> entries = encryptedKeyGroup.getEntries();
      KeyRecord key = deviceKeyInfo.getKey();
      EncryptedKeyInfo encryptedKeyInfo = new EncryptedKeyInfo();
      KeyType fromUrn = KeyType.fromUrn(key.getAlgorithm());
      if (Checks.isNull(fromUrn)) {
        throw new UnsupportedOperationException("Unrecognized authentication algorithm!");
      }
      encryptedKeyInfo.setAuthenticationAlgorithm(fromUrn);
      encryptedKeyInfo.setOcraSuite(key.getAlgorithmParameters().getSuite());
      // The response length is narrowed to int before it is boxed as the code digit count.
      encryptedKeyInfo.setCodeDigits(
          Integer.valueOf((int) key.getAlgorithmParameters().getResponseFormat().getLength()));
      key.getAlgorithmParameters().getResponseFormat().getEncoding();
      encryptedKeyInfo.setSlotId(key.getKeyId());
      // PIN keys never get a key usage. Other keys take only the first listed usage, and only when
      // a policy lists any.
      if (!KeyType.PIN.equals(fromUrn) && Checks.isNotNull(key.getPolicy())
          && Checks.isNotEmpty(key.getPolicy().getKeyUsages()))
        encryptedKeyInfo.setKeyUsage(
            hr.telleza.android.crypto.KeyUsage.fromValue(key.getPolicy().getKeyUsages().get(0)));
      if (Checks.isNotEmpty(key.getExtensions())
          && Checks.isNotEmpty(key.getExtensions().get(0).getApplicationNames())) {
        Object obj = key.getExtensions().get(0).getApplicationNames().get(0);
        // The application name can arrive as a wrapped element, a DOM element whose first child
        // holds the text, or a plain string. Other types leave it unset, and an Element with no
        // child throws NullPointerException.
        if (obj instanceof XmlElement)
          encryptedKeyInfo.setApplicationProfileName(
              (String) ((XmlElement) key.getExtensions().get(0).getApplicationNames().get(0)).getValue());
        if (obj instanceof Element)
          encryptedKeyInfo.setApplicationProfileName(
              ((Element) key.getExtensions().get(0).getApplicationNames().get(0))
                  .getFirstChild()
                  .getNodeValue());
        if (obj instanceof String)
          encryptedKeyInfo.setApplicationProfileName(obj.toString());
      }
      if (Checks.isNotNull(key.getPolicy()))
        if (Checks.isNotNull(key.getPolicy().getPinPolicy())) {
          // PIN policy values are copied field by field. Usage mode and encoding are copied only
          // when present, while the lengths, key id and attempt limit are copied as they are.
          PinPolicy2 pinPolicyElement = key.getPolicy().getPinPolicy();
          PinPolicy pinPolicy = new PinPolicy();
          if (Checks.isNotNull(pinPolicyElement.getUsageMode()))
            pinPolicy.setPinUsageMode(pinPolicyElement.getUsageMode().getLabel());
          if (Checks.isNotNull(pinPolicyElement.getEncoding()))
            pinPolicy.setPinEncoding(pinPolicyElement.getEncoding().getValue());
          pinPolicy.setPinKeyId(pinPolicyElement.getPinKeyId());
          pinPolicy.setMinLength(pinPolicyElement.getMinLength());
          pinPolicy.setMaxLength(pinPolicyElement.getMaxLength());
          pinPolicy.setMaxFailedAttempts(pinPolicyElement.getMaxFailedAttempts());
          encryptedKeyInfo.setPinPolicy(pinPolicy);
        }
      // The secret's encryption method sets the mode. An unknown one aborts parsing of the whole
      // message, not just this key.
      EncryptionSettings encryptedValue = key.getData().getSecret().getEncryptedValue();
      EncryptionAlgorithm secretAlgorithm =
          EncryptionAlgorithm.fromUri(encryptedValue.getEncryptionMethod().getAlgorithm());
      if (Checks.isNull(secretAlgorithm)) {
        throw new UnsupportedOperationException("Unrecognized encryption algorithm");
      }
      encryptedKeyInfo.setMode(secretAlgorithm);
      encryptedKeyInfo.setIv(encryptedValue.getCipherData().getCipherValue());
      encryptedKeyInfo.setEncryptedKey(key.getData().getSecret().getValueMac());
      // Time, counter and time interval are optional, and absent ones leave the record's fields
      // unset. A present time with a null plain value throws NullPointerException, since only the
      // time itself is checked.
      if (Checks.isNotNull(key.getData().getTime())) {
        encryptedKeyInfo.setTime(Long.valueOf(key.getData().getTime().getPlainValue().longValue()));
      }
      if (Checks.isNotNull(key.getData().getCounter())
          && Checks.isNotNull(key.getData().getCounter().getValue())) {
        encryptedKeyInfo.setMovingFactor(
            Long.valueOf(key.getData().getCounter().getValue().longValue()));
      }
      if (Checks.isNotNull(key.getData().getTimeInterval())
          && Checks.isNotNull(key.getData().getTimeInterval().getPlainValue())) {
        encryptedKeyInfo.setTimeInterval(
            Long.valueOf(key.getData().getTimeInterval().getPlainValue().longValue()));
      }
      // Each device adds exactly one record, in list order.
      entries.add(encryptedKeyInfo);
    }
    return encryptedKeyGroup;
  }
}
