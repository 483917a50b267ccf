/*
 * Works with the one suffix given at construction. All three operations first test endsWith, then
 * keep the input, append the suffix, or build a base and suffixed NamePair.
 */
package hr.telleza.android.crypto;

public final class SuffixHandlerImpl implements SuffixHandler {
    private final String suffix;

    public SuffixHandlerImpl(final String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean isSuffixed(String input) {
        return endsWithSuffix(input);
    }

    @Override
    public final String ensureSuffix(String input) {
        if (endsWithSuffix(input))
            return input;
        return input + suffix;
    }

    @Override
    public final NamePair split(String input) {
        // indexOf finds the first occurrence, so with suffix "ab" the input "xabab" splits to base
        // "x", not "xab". A null input throws from endsWith.
        return endsWithSuffix(input)
                ? new NamePair(input.substring(0, input.indexOf(suffix)), input)
                : new NamePair(input, input + suffix);
    }

    private boolean endsWithSuffix(String input) {
        return input.endsWith(suffix);
    }
}
