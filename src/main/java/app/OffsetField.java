/*
 * Base for time fields built from a TimeFieldKind and a fixed unit length in milliseconds. The
 * constructor creates one OffsetDuration bound to this field. That duration reports the stored
 * offset as its unit length, sends both add overloads back to the enclosing field's add methods,
 * and reports itself as not precise.
 */
package app;

/** Time field whose linked duration reports a fixed unit length. */
public abstract class OffsetField
    extends BaseTimeField
{
    final long offset;
    private final AbstractDuration durationField;

    public OffsetField(TimeFieldKind gregorianchronology, long l)
    {
        super(gregorianchronology);
        offset = l;
        durationField = new OffsetDuration(gregorianchronology.getDurationKind());
    }

    @Override
    public final AbstractDuration getDurationField()
    {
        return durationField;
    }

    final class OffsetDuration extends BaseDuration
    {

        private OffsetField outer;

        public final long getUnitMillis()
        {
            return outer.offset;
        }

        public final long add(long l, int i)
        {
            return outer.add(l, i);
        }

        public final long add(long l, long l1)
        {
            return outer.add(l, l1);
        }

        public final boolean isPrecise()
        {
            return false;
        }

        OffsetDuration(DurationKind kind)
        {
            super(kind);
            // getUnitMillis and both add methods read through this reference to the enclosing
            // field.
            outer = OffsetField.this;
        }
    }

}
