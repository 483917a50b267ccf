package o;

/** The value that o.ParcelDataCreator reads from a parcel. */
public final class ParcelData {
    public final int number;
    public final ModifierInfo modifierInfo;
    public final FilterInfo filterInfo;

    public ParcelData(int number, ModifierInfo modifierInfo, FilterInfo filterInfo) {
        this.number = number;
        this.modifierInfo = modifierInfo;
        this.filterInfo = filterInfo;
    }
}
