/*
 * Collects parsed field values and turns them into an instant in milliseconds. A parser appends
 * one SavedField per parsed value through nextSavedField, and may set offset or zone.
 * computeMillis then sorts the fields, applies them to a zero starting instant, and converts from
 * local time using the offset or the zone. SavedState snapshots let a caller roll the session back
 * to an earlier set of fields. The fields array can be shared with a snapshot, and needsCopy makes
 * the next sort or append work on a copy.
 */
package o;

import java.util.Arrays;
import java.util.Locale;

public final class ParseSession {

    /**
     * Calendar with its zone removed; fields are looked up on it, so the values they set are in
     * local time.
     */
    final CalendarSystem base;
    final Locale locale;
    /**
     * When non-null, this fixed offset is used by computeMillis instead of zone.
     */
    public Integer offset;
    public TimeZoneRules zone;
    /**
     * Cleared to null on every append in nextSavedField.
     */
    Object savedField;
    int savedCount;
    /**
     * Set when savedFields is shared with a SavedState, so the next sort or append copies the
     * array before changing it.
     */
    boolean needsCopy;
    private final TimeZoneRules chrono;
    private final Integer initialOffset;
    private final long millis;
    /**
     * Value given to the pivot field when computeMillis has to add it.
     */
    private final int pivot;
    SavedField[] savedFields;
    Integer savedOffset;

    /**
     * A null locale falls back to the default locale. The zone starts as the resolved calendar's
     * own zone, and the fields array starts with 8 slots.
     */
    public ParseSession(CalendarSystem calendarSystem, Locale locale, Integer num, int i) {
        CalendarSystem resolved = TimeUtils.resolveCalendar(calendarSystem);
        this.millis = 0;
        this.chrono = resolved.zone();
        this.base = resolved.withoutZone();
        this.locale = locale == null ? Locale.getDefault() : locale;
        this.pivot = i;
        this.initialOffset = num;
        this.zone = this.chrono;
        this.savedOffset = this.initialOffset;
        this.savedFields = new SavedField[8];
    }

    public final long computeMillis(boolean z, CharSequence charSequence) {
        int i;
        SavedField[] savedFieldArr;
        int i2;
        // Sort the saved fields; while the first one's duration lies within the two bounding units,
        // add the pivot field and sort again
        while (true) {
            savedFieldArr = this.savedFields;
            i2 = this.savedCount;
            // Cloning before the sort keeps a snapshot's array in its original order.
            if (this.needsCopy) {
                savedFieldArr = (SavedField[]) savedFieldArr.clone();
                this.savedFields = savedFieldArr;
                this.needsCopy = false;
            }
            // Both branches use compareFields: Arrays.sort reaches it through compareTo, and small
            // counts use an in-place insertion sort.
            if (i2 > 10) {
                Arrays.sort(savedFieldArr, 0, i2);
            } else {
                for (i = 0; i < i2; i++) {
                    for (int i3 = i; i3 > 0; i3--) {
                        int i4 = i3 - 1;
                        if (savedFieldArr[i4].compareFields(savedFieldArr[i3]) <= 0) {
                            break;
                        }
                        SavedField savedField = savedFieldArr[i3];
                        savedFieldArr[i3] = savedFieldArr[i4];
                        savedFieldArr[i4] = savedField;
                    }
                }
            }
            if (i2 <= 0) {
                break;
            }
            DurationUnitField coarseField = DurationUnit.coarseUnit().getField(this.base);
            DurationUnitField fineField = DurationUnit.fineUnit().getField(this.base);
            DurationUnitField firstField = savedFieldArr[0].field.durationField();
            // The loop goes on only when the first field ranks no earlier than the coarse unit and
            // no later than the fine unit in compareNullable order. In that case a pivot field is
            // appended and everything is sorted again.
            if (compareNullable(firstField, coarseField) < 0 || compareNullable(firstField, fineField) > 0) {
                break;
            }
            CalendarFieldType pivotType = CalendarFieldType.pivotType();
            int i5 = this.pivot;
            SavedField nextSavedField = nextSavedField();
            nextSavedField.field = pivotType.getField(this.base);
            nextSavedField.id = i5;
            nextSavedField.text = null;
            nextSavedField.locale = null;
        }
        long result = this.millis;
        int i6;
        try {
            // First pass: set every field in sorted order and round each result down.
            for (i6 = 0; i6 < i2; i6++) {
                result = savedFieldArr[i6].compute(result, true);
            }
            // Second pass: set each non-lenient field again on the combined result. Only the call
            // at the last index, i2 - 1, rounds down.
            for (i6 = 0; i6 < i2; i6++) {
                if (!savedFieldArr[i6].field.isLenient()) {
                    result = savedFieldArr[i6].compute(result, i6 == i2 + -1);
                }
            }
        } catch (FieldValueException e) {
            // The message gets the input text as a prefix. For input "ab" and message "x" it
            // becomes: Cannot parse "ab": x.
            if (charSequence != null) {
                String stringBuilder2 = new StringBuilder("Cannot parse \"").append(charSequence).append('\"').toString();
                if (e.message != null) {
                    if (stringBuilder2 != null) {
                        e.message = new StringBuilder().append(stringBuilder2).append(": ").append(e.message).toString();
                    }
                } else {
                    e.message = stringBuilder2;
                }
            }
            throw e;
        }
        // Subtracting the offset turns local milliseconds into an instant.
        Number number = this.offset;
        if (number != null) {
            result -= (long) number.intValue();
        } else {
            TimeZoneRules timeZoneRules = this.zone;
            if (timeZoneRules != null) {
                // The offset is first estimated from the local value, then checked at the computed
                // instant. If the two differ, the local time falls inside a transition, so the
                // method throws rather than returning a guess.
                i6 = timeZoneRules.offsetFromLocal(result);
                result -= (long) i6;
                if (i6 != this.zone.offsetAt(result)) {
                    String stringBuilder = new StringBuilder("Illegal instant due to time zone offset transition (").append(this.zone).append(')').toString();
                    if (charSequence != null) {
                        stringBuilder = new StringBuilder("Cannot parse \"").append(charSequence).append("\": ").append(stringBuilder).toString();
                    }
                    throw new InstantException(stringBuilder);
                }
            }
        }
        return result;
    }

    final long parse(FieldParser fieldParser, CharSequence charSequence) {
        // parseInto returns the end position on success, or the complement of the failure position
        // on failure.
        int position = fieldParser.parseInto(this, charSequence, 0);
        if (position >= 0) {
            // Success also requires that every character was consumed. Otherwise the error points
            // at the first unconsumed index.
            if (position >= charSequence.length()) {
                return computeMillis(true, charSequence);
            }
        } else {
            // Bitwise complement recovers the failure index; for example, -4 becomes 3.
            position ^= -1;
        }
        throw new IllegalArgumentException(ParseErrorFormatter.describe(charSequence.toString(), position));
    }

    final SavedField nextSavedField() {
        SavedField[] savedFieldArr = this.savedFields;
        int i = this.savedCount;
        // A full array doubles, for example 8 slots become 16. A shared array is copied at its
        // current size, so appends never write into a snapshot's array.
        if (i == savedFieldArr.length || this.needsCopy) {
            SavedField[] obj = new SavedField[(i == savedFieldArr.length ? i * 2 : savedFieldArr.length)];
            System.arraycopy(savedFieldArr, 0, obj, 0, i);
            this.savedFields = obj;
            this.needsCopy = false;
            savedFieldArr = obj;
        }
        this.savedField = null;
        // SavedField objects from earlier use are reused. A slot not covered by a fresh copy is
        // null and gets a new object.
        SavedField savedField = savedFieldArr[i];
        if (savedField == null) {
            savedField = new SavedField();
            savedFieldArr[i] = savedField;
        }
        this.savedCount = i + 1;
        return savedField;
    }

    /**
     * Null or unsupported fields rank before supported ones, and two such fields are equal. Two
     * supported fields use the negated compareTo, so whichever compares greater ranks first.
     */
    static int compareNullable(DurationUnitField first, DurationUnitField second) {
        if (first == null || !first.isSupported()) {
            return (second == null || !second.isSupported()) ? 0 : -1;
        } else {
            return (second == null || !second.isSupported()) ? 1 : -first.compareTo(second);
        }
    }

    /**
     * One parsed value, held either as a number in id or as text to be read with locale.
     */
    static final class SavedField implements Comparable {
        String text;
        int id;
        CalendarField field;
        Locale locale;

        SavedField() {
        }

        public final int compareTo(Object obj) {
            return compareFields((SavedField) obj);
        }

        final long compute(long j, boolean z) {
            // Text, when present, takes precedence over the numeric id.
            j = this.text == null ? this.field.set(j, this.id) : this.field.setAsText(j, this.text, this.locale);
            return z ? this.field.roundFloor(j) : j;
        }

        /**
         * Orders fields by their range duration field, and breaks ties with the duration field,
         * both through compareNullable.
         */
        public final int compareFields(SavedField savedField) {
            CalendarField otherField = savedField.field;
            int compareNullable = ParseSession.compareNullable(this.field.rangeDurationField(), otherField.rangeDurationField());
            if (compareNullable != 0) {
                return compareNullable;
            }
            return ParseSession.compareNullable(this.field.durationField(), otherField.durationField());
        }
    }

    /**
     * Snapshot of zone, offset, the fields array reference and the field count. It is used to roll
     * the session back after a failed attempt.
     */
    final class SavedState {
        private TimeZoneRules zone;
        private Integer offset;
        private SavedField[] savedFields;
        private int savedCount;
        private ParseSession session;

        SavedState() {
            this.session = ParseSession.this;
            this.zone = ParseSession.this.zone;
            this.offset = ParseSession.this.offset;
            this.savedFields = ParseSession.this.savedFields;
            this.savedCount = ParseSession.this.savedCount;
        }

        /**
         * A snapshot can only be restored into the session that created it; for any other session
         * this returns false.
         */
        final boolean restore(ParseSession set) {
            if (set != this.session) {
                return false;
            }
            set.zone = this.zone;
            set.offset = this.offset;
            set.savedFields = this.savedFields;
            // Restoring fewer fields means the session now shares the snapshot's array, so it is
            // marked to be copied before further writes.
            if (this.savedCount < set.savedCount) {
                set.needsCopy = true;
            }
            set.savedCount = this.savedCount;
            return true;
        }
    }
}
