/*
 * Wraps a string as a TextValue; the constructor only forwards it.
 */
package o;

public final class LicenceNumberValue extends TextValue
{
    public LicenceNumberValue(final String s) {
        super(s);
    }
}
