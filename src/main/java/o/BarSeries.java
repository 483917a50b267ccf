package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A series of the bar overview charts: its label and its bars. */
public class BarSeries implements Parcelable {
    private String typeName = "BarSeries";
    private LabelText label;
    private List<BarEntry> entries = new ArrayList<>();

    public BarSeries() {
    }

    protected BarSeries(Parcel parcel) {
        label = parcel.readInt() != 0 ? ParcelHelper.readTypedParcelable(parcel) : null;
        entries = parcel.createTypedArrayList(BarEntry.CREATOR);
    }

    public LabelText getLabel() {
        return label;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.writeNullableParcelable(parcel, label);
        parcel.writeTypedList(entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return typeName;
    }

    public static final Creator<BarSeries> CREATOR = new Creator<BarSeries>() {
        @Override
        public BarSeries createFromParcel(Parcel parcel) {
            return new BarSeries(parcel);
        }

        @Override
        public BarSeries[] newArray(int size) {
            return new BarSeries[size];
        }
    };
}
