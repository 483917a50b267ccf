/*
 * Presents a wrapped time field as a value that cycles through 0 to size-1, like a remainder of
 * the wrapped value. get reduces the wrapped value modulo size, and set changes only that
 * remainder while keeping the wrapped value's quotient. Size comes from the divided field's
 * divisor, or is 100 when built from a plain field. unit and rangeUnit report the units given at
 * construction, and floor, ceiling and remainder pass straight through to the wrapped field.
 */
package o;

public final class CircularIndexScan extends DelegatingField {
    private DurationUnit readCursor;
    private DurationUnit writeCursor;
    private int size;

    public CircularIndexScan(BruneiIdBackRecognizerResult toCluster,
                             DurationUnit rawCursor,
                             FieldKind timeCodec) {
        super(toCluster, timeCodec);
        this.readCursor = rawCursor;
        this.writeCursor = toCluster.unit();
        // With no divisor to copy, the cycle defaults to 100 values, 0 to 99.
        this.size = 100;
    }

    public CircularIndexScan(DividedField iCircularScheme) {
        this(iCircularScheme, iCircularScheme.fieldKind());
    }

    public CircularIndexScan(DividedField iCircularScheme,
                             FieldKind timeCodec) {
        this(iCircularScheme, iCircularScheme.wrappedField().unit(), timeCodec);
    }

    public CircularIndexScan(DividedField iCircularScheme,
                             DurationUnit writeCursor,
                             FieldKind timeCodec) {
        super(iCircularScheme.wrappedField(), timeCodec);
        this.size = iCircularScheme.divisor;
        this.writeCursor = writeCursor;
        this.readCursor = iCircularScheme.scaledUnit;
    }

    @Override
    public final int get(long j) {
        int value = wrappedField().get(j);
        if (value >= 0) {
            return value % this.size;
        }
        // Negative values still map into [0, size).
        int i = this.size;
        return ((value + 1) % i) + (i - 1);
    }

    @Override
    public final long set(long j, int i) {
        // i must lie in 0 to size-1 before the wrapped value is changed.
        FieldChecks.verifyBounds(this, i, 0, this.size - 1);
        int value = wrappedField().get(j);
        long result;
        if (value >= 0) {
            // The quotient part is kept and only the remainder is replaced: with size 100, a
            // wrapped value of 250 and i = 7 give 200 + 7 = 207.
            result = wrappedField().set(j, ((value / this.size) * this.size) + i);
        } else {
            // Negative values take the floored quotient so get reads back i: with size 100, -1 and
            // i = 5 give ((0 / 100) - 1) * 100 + 5 = -95, and get(-95) gives -94 + 99 = 5.
            result = wrappedField().set(j, ((((value + 1) / this.size) - 1) * this.size) + i);
        }
        return result;
    }

    @Override
    public final DurationUnit unit() {
        return this.writeCursor;
    }

    @Override
    public final DurationUnit rangeUnit() {
        return this.readCursor;
    }

    @Override
    public final int minimumValue() {
        return 0;
    }

    @Override
    public final int maximumValue() {
        return this.size - 1;
    }

    @Override
    public final long floorOf(long j) {
        return wrappedField().floorOf(j);
    }

    @Override
    public final long ceilingOf(long j) {
        return wrappedField().ceilingOf(j);
    }

    @Override
    public final long remainderOf(long j) {
        return wrappedField().remainderOf(j);
    }
}
