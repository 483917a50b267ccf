package o;

/**
 * Mapper that ignores its input, returning EmptyResult.create() on each call.
 */
public final class ListMapper implements Mapper {
    @Override // o.Mapper
    public final Object map(Object input) {
        return EmptyResult.create();
    }
}
