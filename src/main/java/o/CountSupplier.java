/*
 * Supplies the current Counter.count() value, cast to int and boxed as an Integer, through one
 * shared instance.
 */
package o;

public final class CountSupplier
    implements ObjectSupplier
{

    private CountSupplier()
    {
    }

    @Override
    public final Object get()
    {
        return Integer.valueOf((int)Counter.count());
    }

    public static final CountSupplier INSTANCE = new CountSupplier();

}
