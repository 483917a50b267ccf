/*
 * Wraps a NumericField whose minimum is 0 and reports 0 as one past its maximum, shifting the
 * range to 1..max+1. For a wrapped field of 0..23, indexOf gives 24 where 0 is stored and
 * setIndex(24) stores 0; other values pass through unchanged.
 */
package o;

public final class ZeroSlotField extends WrappedField {
    public ZeroSlotField(NumericField wrapped, FieldSchema schema) {
        super(wrapped, schema);
        // Precondition: the shift only holds if 0 is the wrapped field's lowest value.
        if (wrapped.getMinValue() != 0) throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
    }

    @Override public final int indexOf(long key) { int res = wrapped().indexOf(key); return res == 0 ? wrapped().getMaxValue() + 1 : res; }
    @Override public final long getValue(long block, int index) { return wrapped().getValue(block, index); }
    @Override public final long getRange(long key, long value) { return wrapped().getRange(key, value); }
    @Override public final long setIndex(long key, int index) {
        int max = wrapped().getMaxValue() + 1;
        // The index is checked against 1..max before the top value is folded back to 0.
        FieldValidator.checkRange(this, index, 1, max);
        if (index == max) index = 0;

        return wrapped().setIndex(key, index);
    }
    @Override public final boolean isSet(long key) { return wrapped().isSet(key); }
    @Override public final FieldType getType() { return wrapped().getType(); }
    @Override public final int getMinValue() { return 1; }
    @Override public final int getMaxValue() { return wrapped().getMaxValue() + 1; }
    /**
     * Size is reported as one more than the wrapped field's.
     */
    @Override public final int sizeOf(long key) { return wrapped().sizeOf(key) + 1; }
    @Override public final long getNext(long key) { return wrapped().getNext(key); }
    @Override public final long getValue(long key) { return wrapped().getValue(key); }
    @Override public final long getRange(long key) { return wrapped().getRange(key); }
}
