package app;

/** Four int values, read from parcel fields 2 to 5 by app.ParcelableIntValuesCreator. */
public final class ParcelableIntValues {
    public final int value2;
    public final int value3;
    public final int value4;
    public final int value5;

    public ParcelableIntValues(int value2, int value3, int value4, int value5) {
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }
}
