/*
 * Safe-parcelable value pairing an integer result with a time in milliseconds, with value
 * equality, hashing and a readable string form over both fields.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import o.ObjectUtils;
import o.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TimedResult> CREATOR = new TimedResultCreator();
   final int result;
   final long timeMillis;

   public TimedResult(int result, long timeMillis) {
      this.result = result;
      this.timeMillis = timeMillis;
   }

   @Override
   public final boolean equals(Object obj) {
      // Null and other types are never equal; otherwise both fields must match.
      if (obj instanceof TimedResult) {
         TimedResult other = (TimedResult)obj;
         if (this.result == other.result && this.timeMillis == other.timeMillis) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return ObjectUtils.hash(this.result, this.timeMillis);
   }

   @Override
   public final String toString() {
      return ObjectUtils.toStringHelper(this).add("result", this.result).add("timeMillis", this.timeMillis).toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position that beginHeader returns must go to finishHeader after all fields are
      // written, so any new field belongs between the two calls.
      int headerStart = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeIntField(parcel, 1, this.result);
      ParcelWriter.writeLongField(parcel, 2, this.timeMillis);
      ParcelWriter.finishHeader(parcel, headerStart);
   }
}
