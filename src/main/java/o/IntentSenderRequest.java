/*
 * Parcelable holder of an IntentSender with a fill-in Intent and a flag mask and values.
 * writeToParcel writes the two parcelables and then the two ints. The Parcel constructor reads
 * them back in the same order, and CREATOR routes unparceling to that constructor. Builder keeps
 * the same four fields as public mutable values, starting from the sender.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side would load values
     * into the wrong fields or fail to unparcel.
     */
    IntentSenderRequest(Parcel source) {
        this.intentSender = (IntentSender) source
                .readParcelable(IntentSender.class.getClassLoader());
        this.fillInIntent = (Intent) source
                .readParcelable(Intent.class.getClassLoader());
        this.flagsMask = source.readInt();
        this.flagsValues = source.readInt();
    }

    public final IntentSender intentSender;

    public final Intent fillInIntent;

    public final int flagsMask;

    public final int flagsValues;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.fillInIntent, flags);
        dest.writeInt(this.flagsMask);
        dest.writeInt(this.flagsValues);
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    public static final Creator<IntentSenderRequest> CREATOR = new Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest createFromParcel(Parcel source) {
            return new IntentSenderRequest(source);
        }

        @Override
        public IntentSenderRequest[] newArray(int size) {
            // Returns an unfilled array of the requested size.
            return new IntentSenderRequest[size];
        }
    };

    public static final class Builder {

        public IntentSender intentSender;
        public Intent fillInIntent;
        public int flagsMask;
        public int flagsValues;

        /**
         * fillInIntent starts null, and both flag fields start at 0.
         */
        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }
    }
}
