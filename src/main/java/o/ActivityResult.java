/*
 * Carries an activity result code and an optional Intent through a Parcel. The layout is the code,
 * then a 0/1 presence flag, then the Intent only when the flag is 1. The Parcel constructor reads
 * the same fields in the same order, and CREATOR builds instances from that layout.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {

  public static final Parcelable.Creator<ActivityResult> CREATOR = new Parcelable.Creator<ActivityResult>() {
    @Override
    public final ActivityResult createFromParcel(Parcel parcel) {
      return new ActivityResult(parcel);
    }

    @Override
    public final ActivityResult[] newArray(int size) {
      return new ActivityResult[size];
    }
  };
  public final int resultCode;
  public final Intent data;

  public ActivityResult(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  ActivityResult(Parcel in) {
    resultCode = in.readInt();
    // A 0 flag means no Intent follows, so nothing more is read for it.
    data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, the standard Activity constants, and any
    // other code, such as 5, prints as "5".
    return "ActivityResult{"
        + "resultCode="
        + (resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK")
        + ", data="
        + data
        + '}';
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(resultCode);
    dest.writeInt(this.data == null ? 0 : 1);
    if (this.data != null) {
      this.data.writeToParcel(dest, flags);
    }
  }
}
