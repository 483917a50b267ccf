/*
 * Parcelable time of day whose stored hour serves both a 24-hour view (clockType 1) and a 12-hour
 * view with a pm flag (any other clockType); the mode also picks an hour filter limit of 24 or 12.
 * In 12-hour mode setHour and setPm keep the stored hour in the half that the flag names. Only
 * hour, minute, second and clockType are parcelled, compared and hashed, and pm is rebuilt from
 * the hour whenever an instance is constructed.
 */
package app;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

final class ClockTime implements Parcelable {
   public static final Creator<ClockTime> CREATOR = new Creator() {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         return new ClockTime(parcel);
      }

      @Override
      public final Object[] newArray(int size) {
         return new ClockTime[size];
      }
   };
   int hour;
   int minute;
   int second;
   final int clockType;
   int pm;
   final MaxValueFilter minuteCounter = new MaxValueFilter(59);
   final MaxValueFilter hourCounter;

   public ClockTime() {
      this((byte) 0);
   }

   private ClockTime(byte unused) {
      this(0, 0, 10, 0);
   }

   private ClockTime(int hour, int minute, int second, int clockType) {
      this.hour = hour;
      this.minute = minute;
      this.second = second;
      this.clockType = clockType;
      byte pmFlag;
      if (hour >= 12) {
         pmFlag = 1;
      } else {
         pmFlag = 0;
      }

      this.pm = pmFlag;
      short hourLimit;
      if (clockType == 1) {
         hourLimit = 24;
      } else {
         hourLimit = 12;
      }

      this.hourCounter = new MaxValueFilter(hourLimit);
   }

   protected ClockTime(Parcel parcel) {
      // Reads the fields in the order writeToParcel writes them: hour, minute, second, clockType.
      this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
   }

   public final void setHour(int hour) {
      if (this.clockType == 1) {
         this.hour = hour;
      } else {
         boolean isPm;
         if (this.pm == 1) {
            isPm = true;
         } else {
            isPm = false;
         }

         byte offset;
         if (isPm) {
            offset = 12;
         } else {
            offset = 0;
         }

         // Folds the given hour into the current half: with pm set, setHour(3) stores 15 and
         // setHour(12) stores 12; without it, setHour(12) stores 0.
         this.hour = hour % 12 + offset;
      }
   }

   public final int getHour() {
      if (this.clockType == 1) {
         return this.hour % 24;
      }

      int hour = this.hour;
      // A stored 0 and a stored 12 both read as 12 in 12-hour mode; otherwise a set pm flag
      // subtracts 12, so a stored 15 reads as 3.
      if (hour % 12 == 0) {
         return 12;
      }

      return this.pm == 1 ? hour - 12 : hour;
   }

   @Override
   public final int hashCode() {
      int type = this.clockType;
      int hour = this.hour;
      int minute = this.minute;
      int second = this.second;
      return Arrays.hashCode(new Object[]{Integer.valueOf(type), Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second)});
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result = true;
      if (this == obj) {
         return result;
      } else if (!(obj instanceof ClockTime)) {
         return false;
      } else {
         // Compares the same four fields that hashCode uses, so equal objects hash equally; pm is
         // not compared.
         ClockTime other = (ClockTime)obj;
         if (this.hour != other.hour
            || this.minute != other.minute
            || this.clockType != other.clockType
            || this.second != other.second) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.hour);
      parcel.writeInt(this.minute);
      parcel.writeInt(this.second);
      parcel.writeInt(this.clockType);
   }

   public final void setPm(int value) {
      // Switching the flag moves the stored hour into the matching half: with hour 9, setPm(1)
      // gives 21; with hour 21, setPm(0) gives 9. Passing the current value changes nothing.
      if (value != this.pm) {
         this.pm = value;
         int hour = this.hour;
         if (hour < 12 && this.pm == 1) {
            this.hour = hour + 12;
         } else if (hour >= 12 && this.pm == 0) {
            this.hour = hour - 12;
         }
      }
   }

   public static String formatNumber(Resources resources, CharSequence number, String format) {
      Locale locale = resources.getConfiguration().locale;
      // Parses the text as a decimal int and formats it in the configuration's locale, so "7" with
      // "%02d" gives "07"; non-numeric text throws NumberFormatException.
      return String.format(locale, format, Integer.parseInt(String.valueOf(number)));
   }
}
