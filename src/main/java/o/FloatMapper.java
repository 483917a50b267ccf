/*
 * Maps a boxed Float through the held Wrapper: when primary is set, the value goes to its target
 * via withValue; otherwise it is paired with the fallback source in a PendingValue and wrapped.
 */
package o;

public final class FloatMapper
    implements Mapper
{

    @Override
    public final Object apply(Object obj)
    {
        Wrapper wrapper = source;
        // Unboxing here throws ClassCastException for a non-Float argument and
        // NullPointerException for null.
        float f = ((Float)obj).floatValue();
        Checks.check();
        if (wrapper.primary != null)
        {
            return wrapper.primary.target().withValue(f);
        } else
        {
            ValueSource<Float> fallback = wrapper.fallback;
            Float value = Float.valueOf(f);
            Checks.check();
            return Factories.wrap(new PendingValue(fallback, value));
        }
    }

    public FloatMapper(Wrapper wrapper)
    {
        source = wrapper;
    }

    public final Wrapper source;
}
