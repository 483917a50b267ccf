/*
 * Declares operations keyed by a String name: checking, loading, storing and removing
 * getDateSeparatorChars values, variants that take a Cipher, and lookup of a
 * getScanRegionRelativeHeight entry.
 */
package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import o.getDateSeparatorChars;
import o.getScanRegionRelativeHeight;

public interface KeyStorage {
    boolean isKeyValid(String str);

    getDateSeparatorChars loadKey(String str, getDateSeparatorChars getdateseparatorchars);

    /**
     * Takes a Cipher in place of loadKey's second argument.
     */
    getDateSeparatorChars loadKeyWithCipher(String str, Cipher cipher);

    void removeKey(String str);

    void storeKey(String str, getDateSeparatorChars getdateseparatorchars, getDateSeparatorChars getdateseparatorchars2);

    void storeKeyWithCipher(String str, getDateSeparatorChars getdateseparatorchars, getDateSeparatorChars getdateseparatorchars2, Cipher cipher);

    boolean hasKey(String str);

    getScanRegionRelativeHeight getKeyEntry(String str);
}
