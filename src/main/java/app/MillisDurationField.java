/*
 * Singleton one-millisecond duration unit that is always precise and supported, and whose two add
 * overloads delegate to SafeMath. equals treats any MillisDurationField as equal, so readResolve
 * returns INSTANCE to keep deserialization on the shared object.
 */
package app;

import java.io.Serializable;

/**
 * Duration whose unit is a single millisecond. This field is precise and supported.
 *
 */
public final class MillisDurationField
    extends AbstractDuration
    implements Serializable
{
    public static final AbstractDuration INSTANCE = new MillisDurationField();

    public final int compareTo(Object obj)
    {
        long l = ((AbstractDuration) ((AbstractDuration)obj)).getUnitMillis();
        if(1L == l)
            return 0;
        // Other durations are ordered by their unit length against 1 ms: a unit of 1000 returns
        // -1, and a unit of 0 or less returns 1.
        return 1L >= l ? 1 : -1;
    }

    private MillisDurationField()
    {
    }

    public final DurationKind getKind()
    {
        return DurationKind.millis();
    }

    public final long add(long l, int i)
    {
        return SafeMath.add(l, i);
    }

    public final long add(long l, long l1)
    {
        return SafeMath.add(l, l1);
    }

    public final long getUnitMillis()
    {
        return 1L;
    }

    public final boolean isPrecise()
    {
        return true;
    }

    public final boolean isSupported()
    {
        return true;
    }

    public final boolean equals(Object obj)
    {
        return obj instanceof MillisDurationField;
    }

    public final int hashCode()
    {
        // A constant hash fits equals, which treats every MillisDurationField as equal.
        return 1;
    }

    public final String toString()
    {
        return "DurationField[millis]";
    }

    private Object readResolve()
    {
        return INSTANCE;
    }

}
