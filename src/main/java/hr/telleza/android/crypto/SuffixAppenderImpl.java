/*
 * Appends the string form of a Constants field to the word: postalValidator for the first suffix,
 * vatValidator for the second, taxValidator for the third.
 */
package hr.telleza.android.crypto;

public final class SuffixAppenderImpl implements SuffixAppender {

    @Override
    public final String appendThirdSuffix(final String word) {
        return word + Constants.taxValidator.toString();
    }

    @Override
    public final String appendSecondSuffix(final String word) {
        return word + Constants.vatValidator.toString();
    }

    @Override
    public final String appendFirstSuffix(final String word) {
        return word + Constants.postalValidator.toString();
    }
}
