/*
 * A time zone with one fixed label and fixed offsets: every lookup ignores the instant passed in,
 * and isConstant is true. The change searches return the instant they were given, since there are
 * no transitions. offset serves both offsetAt and localOffsetAt, while standardOffsetAt returns
 * the separately stored length.
 */
package o;

public final class PermanentExpiryDate extends BaseTimeZone
{

    
    /**
     * s is the zone id passed to the superclass, s1 the label, i the offset and j the standard
     * offset.
     */
    public PermanentExpiryDate(String s, String s1, int i, int j)
    {
        super(s);
        label = s1;
        offset = i;
        length = j;
    }

    
    @Override
    public final String labelAt(long l)
    {
        return label;
    }

    
    @Override
    public final int offsetAt(long l)
    {
        return offset;
    }

    
    @Override
    public final int standardOffsetAt(long l)
    {
        return length;
    }

    
    @Override
    public final int localOffsetAt(long l)
    {
        return offset;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj instanceof PermanentExpiryDate)
        {
            PermanentExpiryDate other = (PermanentExpiryDate)obj;
            // The label takes no part in equality, so zones that differ only in label compare
            // equal. hashCode also leaves it out, which keeps the two consistent.
            return zoneId.equals(other.zoneId) && length == other.length && offset == other.offset;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return zoneId.hashCode() + length * 37 + offset * 31;
    }

    
    @Override
    public final boolean isConstant()
    {
        return true;
    }

    
    @Override
    public final long followingChange(long l)
    {
        // With no transitions, the given instant comes back unchanged.
        return l;
    }

    
    @Override
    public final long precedingChange(long l)
    {
        return l;
    }

    private final String label;
    private final int length;
    private final int offset;
}
