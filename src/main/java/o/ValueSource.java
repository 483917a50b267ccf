/*
 * Adds integer minimum and maximum accessors to a ValueGetter over Object.
 */
package o;

public interface ValueSource extends ValueGetter<Object> {

    int getMinimum();

    int getMaximum();
}
