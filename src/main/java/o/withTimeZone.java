package o;

/**
 * Returns setLenient.access$1900() whatever input is given.
 */
public final class withTimeZone implements SimpleBeanPropertyFilter1 {
    @Override
    public final Object then(failForEmpty input) {
        return setLenient.access$1900();
    }
}
