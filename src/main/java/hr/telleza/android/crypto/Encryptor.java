/*
 * Opens a provisioning response and checks it. The config is parsed into encryption data, and a
 * key is derived from inputA and the cipher data. That key unwraps the key material and every
 * recipient key. Each recipient key is then split in two: the first part becomes the digest value,
 * used as an HMAC key over inputC and inputB that must match the stored digest, and the second
 * part replaces the recipient key. Each recipient is then verified with the key material's MAC
 * algorithm, and the recipient group is returned.
 */
package hr.telleza.android.crypto;

import java.security.Key;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import o.getDateSeparatorChars;

public final class Encryptor {
    public final EncryptedKeyGroup encrypt(KeyParameters keyParameters) {
        EncryptionData encryptionData = new PskcParser().parse(keyParameters.getConfig());
        CipherBlock cipherData = encryptionData.getCipherData();
        KeyDerivationParams derivationParams = new KeyDerivationParams(
                keyParameters.getInputA().toString(),
                cipherData.getData(), cipherData.getOffset(), cipherData.getLength());
        KeyDeriver.getInstance();
        SecretKey derivedKey = KeyDeriver.deriveKey(derivationParams);
        KeyMaterial keyMaterial = encryptionData.getKeyMaterial();
        // The key material has to be unwrapped here because the final MAC check uses its key.
        keyMaterial.setKey(new KeyDecryptor(keyMaterial.getMode(), derivedKey).decrypt(keyMaterial.getIv()));
        encryptionData.setKeyMaterial(keyMaterial);
        EncryptedKeyGroup recipients = encryptionData.getRecipients();

        // Every recipient is unwrapped before any split, since the split loop reads getKey() from
        // each entry.
        for (EncryptedKeyInfo encryptedKey : recipients.getEntries()) {
            encryptedKey.setKey(new KeyDecryptor(encryptedKey.getMode(), derivedKey).decrypt(
                    encryptedKey.getIv()));
        }

        encryptionData.setRecipients(recipients);
        KeyLengthPolicy keyLengthPolicy = keyParameters.getKind();
        recipients = encryptionData.getRecipients();
        DigestValue digest = encryptionData.getDigest();

        for (EncryptedKeyInfo encryptedKey : recipients.getEntries()) {
            byte[] result = encryptedKey.getKey().getEncoded();
            Object ema = getDateSeparatorChars.IconCompatParcelizer(encryptedKey.getAlgorithm());
            int length;

            // Entries whose algorithm maps to the email format take the fixed secret length of a
            // default KeyLengthPolicy. All others take the per-key length from the caller's
            // policy.
            if (ema.equals(((ParserRegistry.EmailFormats) null).emailFormat)) {
                length = new KeyLengthPolicy().getSecretLength();
            } else {
                length = keyLengthPolicy.getKeyLength(encryptedKey.getKeyId());
            }

            KeySplitter.Parts splitKey = new KeySplitter().split(result,
                    DigestAlgorithm.SHA256.getAlgorithmName(), length);
            // The digest value is overwritten on each pass. With several recipients, the HMAC
            // below uses the first part split from the last entry. With no entries, it keeps the
            // parsed value.
            digest.setValue(splitKey.getFirst());
            encryptedKey.setKey(splitKey.getSecond());
        }

        DigestValue digestValue = encryptionData.getDigest();
        SecretKeySpec secretKeySpec = new SecretKeySpec(digestValue.getValue(), "HmacSHA256");
        HmacSigner hmacSigner = HmacSigner.create(digestValue.getAlgorithm(), secretKeySpec);
        byte[] computedMac = hmacSigner.computeMac(keyParameters.getInputC().toString(),
                keyParameters.getInputB().toString());
        byte[] digestBytes = digestValue.getDigest();

        // A mismatch stops the call before any recipient MAC is checked.
        if (!Arrays.equals(digestBytes, computedMac)) {
            throw new ProvisioningException();
        } else {
            List<EncryptedKeyInfo> entries = encryptionData.getRecipients().getEntries();
            PskcMacAlgorithm macAlgorithm = encryptionData.getKeyMaterial().getAlgorithm();
            Key key = encryptionData.getKeyMaterial().getKey();

            // A fresh verifier is built for each entry from the same algorithm and key, and the
            // first entry that fails aborts the whole call.
            for (EncryptedKeyInfo encryptedKeyInfo : entries) {
                MacVerifier macVerifier = MacVerifier.create(macAlgorithm, key);

                if (!macVerifier.verify(encryptedKeyInfo.getIv(), encryptedKeyInfo.getEncryptedKey())) {
                    throw new ProvisioningFailure();
                }
            }
        }

        return encryptionData.getRecipients();
    }
}
