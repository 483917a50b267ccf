package o;

/**
 * The result that holds nothing, which o.ListMapper answers for every input; there is one.
 */
public final class EmptyResult {
    private static final EmptyResult EMPTY = new EmptyResult();

    private EmptyResult() {
    }

    public static EmptyResult create() {
        return EMPTY;
    }
}
