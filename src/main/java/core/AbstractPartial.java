/*
 * Gives partial date values field lookup, equality, hashing and ordering, all built from size(),
 * getValue(index), getCalendarSystem() and the subclass's fieldAt(index, chronology). Positions
 * matter throughout: equality and ordering compare index by index, so two partials with the same
 * fields in a different order neither match nor compare.
 */
package core;

/**
 * Base implementation of {@link PartialValue} built on the fields returned by {@link #fieldAt}.
 */
public abstract class AbstractPartial implements PartialValue, Comparable {

    protected AbstractPartial() {
        super();
    }

    /**
     * Returns the field at a position under the given calendar system; every caller here passes
     * getCalendarSystem().
     */
    protected abstract TimeField fieldAt(int index, CalendarSystem chronology);

    public final FieldType getFieldType(final int index) {
        return this.fieldAt(index, this.getCalendarSystem()).getType();
    }

    /**
     * Linear scan for the first position whose field type is the same object as type; an
     * unsupported type throws IllegalArgumentException.
     */
    public int get(final FieldType type) {
        int index = -1;
        final int size = this.size();
        for (int i = 0; i < size; i++) {
            if (this.fieldAt(i, this.getCalendarSystem()).getType() == type) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            throw new IllegalArgumentException("Field '" + type + "' is not supported");
        }
        return this.getValue(index);
    }

    @Override
    public boolean equals(final Object partial) {
        if (this == partial) {
            return true;
        }
        if (partial instanceof PartialValue == false) {
            return false;
        }
        final PartialValue other = (PartialValue) partial;
        if (this.size() != other.size()) {
            return false;
        }
        int index = 0;
        while (index < this.size()) {
            // Values and field types must match position by position, with types compared by
            // identity.
            if (this.getValue(index) != other.getValue(index) || this.fieldAt(index, this.getCalendarSystem()).getType() != other.getFieldType(index)) {
                return false;
            }
            ++index;
        }
        // Calendar systems match when identical, or both non-null and equal; exactly one null
        // means unequal.
        final CalendarSystem thisChrono = this.getCalendarSystem();
        final CalendarSystem thatChrono = other.getCalendarSystem();
        if (thisChrono == thatChrono) {
            return true;
        }
        if (thisChrono == null || thatChrono == null) {
            return false;
        }
        return thisChrono.equals(thatChrono);
    }

    @Override
    public int hashCode() {
        // Starts at 157 and folds in each value, then each field type hash, with multiplier 23;
        // the calendar system hash is added last.
        int total = 157;
        int i = 0;
        final int size = this.size();
        while (i < size) {
            total = 23 * total + this.getValue(i);
            total = 23 * total + this.fieldAt(i, this.getCalendarSystem()).getType().hashCode();
            ++i;
        }
        return total + this.getCalendarSystem().hashCode();
    }

    /**
     * Differing sizes or field types throw ClassCastException. Otherwise values are compared from
     * the first position and the first difference decides: [2020, 5] against [2020, 7] ties on
     * 2020, then 5 < 7 gives -1.
     */
    public int compareValues(final PartialValue partial) {
        if (this == partial) {
            return 0;
        }
        if (this.size() != partial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        int index = 0;
        while (index < this.size()) {
            if (this.fieldAt(index, this.getCalendarSystem()).getType() != partial.getFieldType(index)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
            ++index;
        }
        int index2;
        for (index2 = 0; index2 < this.size(); index2++) {
            if (this.getValue(index2) > partial.getValue(index2)) {
                return 1;
            }
            if (this.getValue(index2) < partial.getValue(index2)) {
                return -1;
            }
        }
        return 0;
    }

    public int compareTo(final Object partial) {
        return this.compareValues((PartialValue) partial);
    }

    public boolean isSupported(final FieldType type) {
        int i = 0;
        final int size = this.size();
        while (i < size) {
            if (this.fieldAt(i, this.getCalendarSystem()).getType() == type) {
                return true;
            }
            ++i;
        }
        return false;
    }
}
