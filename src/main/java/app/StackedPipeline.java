/*
 * Wraps another pipeline. Its build combines the inner chain with a fresh empty chain and then
 * resets that empty chain's state. When the inner buildOrNull returns null, it returns the empty
 * chain instead.
 */
package app;

public final class StackedPipeline extends Pipeline {
    private Pipeline outer;

    @Override
    public final CharChain build() {
        CharChain result = CharChain.of(new char[]{});
        CharChain built = outer.buildOrNull();
        if (built == null) {
            return result;
        }
        CharChain combined = built.combine(result, true);
        result.state.reset();
        return combined;
    }

    public StackedPipeline(Pipeline outer) {
        super((byte) 0);
        this.outer = outer;
    }
}
