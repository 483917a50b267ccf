/*
 * Builds its pattern by joining the delegate's base pattern with a one-character pattern. It then
 * resets that character pattern's state before returning the joined result.
 */
package o;

public final class PrefixedPatternSource extends PatternSource {
    private PatternSource delegate;

    @Override
    public final CharPattern pattern() {
        CharPattern prefix = CharPattern.of(new char[]{'C'});
        CharPattern combined = this.delegate.basePattern().join(prefix, true);
        prefix.state.reset();
        return combined;
    }

    public PrefixedPatternSource(PatternSource patternSource) {
        super((byte) 0);
        this.delegate = patternSource;
    }
}
