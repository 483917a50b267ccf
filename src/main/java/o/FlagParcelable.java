package o;

/** The value that o.MapEntrySerializerCreator reads from a parcel: one flag (field 1). */
public final class FlagParcelable {
    public final boolean flag;

    public FlagParcelable(boolean flag) {
        this.flag = flag;
    }
}
