/*
 * A time field that counts whole precision units and wraps every count units, where count is how
 * many precision units fit in the range duration. get, set and getMaximumValue all derive from
 * that count.
 */
package o;

public class RepeatingRange extends UnitBasedField {
    private final int count;

    public RepeatingRange(FieldType format, DurationUnit precision,
                          DurationUnit range) {
        super(format, precision);
        if (!range.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
        // A 60000 ms range over 1000 ms units gives a count of 60, so values run from 0 to 59.
        this.count = (int) (range.getUnitMillis() / super.unitMillis);
        if (count < 2L) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.range = range;
    }

    // Negative times are shifted so the value keeps cycling through 0..count-1.
    @Override
    public final int get(long time) {
        if (time >= 0L) {
            return (int) (time / super.unitMillis % count);
        } else {
            // With 1000 ms units and a count of 60, time -1 gives 59, and -1001 gives 58.
            return count - 1 + (int) ((time + 1L) / super.unitMillis % count);
        }
    }

    @Override
    public final long set(long time, int index) {
        FieldBounds.verify(this, index, getMinimumValue(), count - 1);
        // Moves by whole units, so the part of a unit left over below the unit size is kept.
        return time + (index - get(time)) * super.unitMillis;
    }

    @Override
    public final DurationUnit getRangeField() {
        return range;
    }

    @Override
    public final int getMaximumValue() {
        return count - 1;
    }

    private final DurationUnit range;
}
