package o;

/**
 * Object value holder that also exposes an int minimum and maximum.
 */
public interface ValueSource extends ValueHolder<Object> {

    int getMinimum();

    int getMaximum();
}
