/*
 * Stage whose build runs the wrapped pipeline through buildOrNull and combines the result with a
 * new empty chain. It falls back to that empty chain when the inner build fails, and resets the
 * empty chain's state after combining.
 */
package app;

public final class LayeredPipeline extends Pipeline {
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

    public LayeredPipeline(Pipeline outer) {
        super((byte) 0);
        this.outer = outer;
    }
}
