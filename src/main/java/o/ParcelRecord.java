/*
 * Holds two longs, a BigDecimal, a String and an int, each final and set only once by the
 * constructor in argument order.
 */
package o;

import java.math.BigDecimal;

/** The value that o.Serializers reads from a parcel. */
public final class ParcelRecord {
    public final long firstLong;
    public final BigDecimal decimal;
    public final String text;
    public final long secondLong;
    public final int intValue;

    public ParcelRecord(long firstLong, BigDecimal decimal, String text, long secondLong, int intValue) {
        this.firstLong = firstLong;
        this.decimal = decimal;
        this.text = text;
        this.secondLong = secondLong;
        this.intValue = intValue;
    }
}
