/*
 * Parcelable value with final fields: two timestamps, a flag, three strings, a Bundle of extras
 * and a token. writeToParcel writes them as numbered fields between a header begin and finish, and
 * CREATOR rebuilds instances from a parcel.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ReferringParams extends ParcelableBase {

  public static final Parcelable.Creator<ReferringParams> CREATOR = new ReferringCreator();
  public final long timestamp;
  public final long installTimestamp;
  public final boolean flag;
  public final String source;

  public final String medium;
  public final String campaign;
  public final Bundle extras;
  public final String token;

  public ReferringParams(
      long timestamp,
      long installTimestamp,
      boolean flag,
      String source,
      String medium,
      String campaign,
      Bundle extras,
      String token) {
    this.timestamp = timestamp;
    this.installTimestamp = installTimestamp;
    this.flag = flag;
    this.source = source;
    this.medium = medium;
    this.campaign = campaign;
    this.extras = extras;
    this.token = token;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value returned here is handed to finishHeader, so every field write must happen between
    // these two calls.
    int header = ParcelWriter.beginHeader(parcel);
    // Ids 1 to 8 label the fields in the parcel and must match the ids the reading side expects;
    // renumbering one breaks reading of parcels written before.
    ParcelWriter.writeLongField(parcel, 1, timestamp);
    ParcelWriter.writeLongField(parcel, 2, installTimestamp);
    ParcelWriter.writeBooleanField(parcel, 3, flag);
    ParcelWriter.writeStringField(parcel, 4, source, false);
    ParcelWriter.writeStringField(parcel, 5, medium, false);
    ParcelWriter.writeStringField(parcel, 6, campaign, false);
    ParcelWriter.writeBundleField(parcel, 7, extras, false);
    ParcelWriter.writeStringField(parcel, 8, token, false);
    ParcelWriter.finishHeader(parcel, header);
  }
}
