package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.BigInteger;

/** One bar of a bar overview series: its value, its colours (start optional) and an optional label. */
public class BarEntry implements Parcelable {
    private String typeName = "BarEntry";
    private BigDecimal value = BigDecimal.ZERO;
    private String startColor;
    private String endColor;
    private LabelText label;

    public BarEntry() {
    }

    protected BarEntry(Parcel parcel) {
        value = new BigDecimal(new BigInteger(parcel.createByteArray()), parcel.readInt());
        startColor = parcel.readString();
        endColor = parcel.readString();
        label = parcel.readInt() != 0 ? ParcelHelper.readTypedParcelable(parcel) : null;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public LabelText getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(value.unscaledValue().toByteArray());
        parcel.writeInt(value.scale());
        parcel.writeString(startColor);
        parcel.writeString(endColor);
        ParcelHelper.writeNullableParcelable(parcel, label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return typeName;
    }

    public static final Creator<BarEntry> CREATOR = new Creator<BarEntry>() {
        @Override
        public BarEntry createFromParcel(Parcel parcel) {
            return new BarEntry(parcel);
        }

        @Override
        public BarEntry[] newArray(int size) {
            return new BarEntry[size];
        }
    };
}
