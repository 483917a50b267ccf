/*
 * Holds two booleans and three ints, each final and set only by the constructor in argument order.
 */
package o;

/** The value that o.ParcelableSettingsCreator reads from a parcel. */
public final class ParcelableSettings {
    public final boolean flag1;
    public final int flag2;
    public final int flag3;
    public final int flag4;
    public final boolean flag5;

    public ParcelableSettings(boolean flag1, int flag2, int flag3, int flag4, boolean flag5) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }
}
