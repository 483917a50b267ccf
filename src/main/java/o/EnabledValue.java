/*
 * An abstract value whose isEnabled returns true unless a subclass overrides it.
 */
package o;

public abstract class EnabledValue extends AbstractValue
{

    public boolean isEnabled()
    {
        return true;
    }
}
