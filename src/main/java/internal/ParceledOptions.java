package internal;

/** A long, an int and a flag, read from a parcel by internal.ParceledOptionsCreator (fields 1 to 3). */
public final class ParceledOptions {
    public final long longValue;
    public final int intValue;
    public final boolean booleanValue;

    public ParceledOptions(long longValue, int intValue, boolean booleanValue) {
        this.longValue = longValue;
        this.intValue = intValue;
        this.booleanValue = booleanValue;
    }
}
