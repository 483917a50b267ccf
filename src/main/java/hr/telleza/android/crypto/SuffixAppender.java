/*
 * Contract for appending three distinct suffixes to a given string.
 */
package hr.telleza.android.crypto;

public interface SuffixAppender {
    String appendFirstSuffix(String word);

    String appendSecondSuffix(String word);

    String appendThirdSuffix(String word);
}
