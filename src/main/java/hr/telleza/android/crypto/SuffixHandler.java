/*
 * Declares testing for, appending and splitting off one fixed suffix.
 */
package hr.telleza.android.crypto;

public interface SuffixHandler {
    boolean isSuffixed(String input);
    String ensureSuffix(String input);
    NamePair split(String input);
}
