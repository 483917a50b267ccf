/*
 * Typed accessors for a flag's name and for its boolean, long and double values.
 */
package o;

public interface FlagValues {
    boolean getBooleanValue();

    long getDefaultLongValue();

    double getDoubleValue();

    String getName();

    long getLongValue();
}
