/*
 * Reads a CommandOptions back from a parcel written in a field-id tagged format. It walks fields
 * until the object's end position and picks each value by its id.
 */
package app;

import o.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommandOptionsCreator implements Parcelable.Creator {
    // Fields 1 to 3 are flags, field 4 is an int; unknown fields are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object stops. Fields absent from the parcel keep
        // these defaults, so a parcel holding only field 4 with 7 gives CommandOptions(false,
        // false, false, 7).
        int end = ParcelReader.readObjectEnd(parcel);
        int value = 0;
        boolean register = false;
        boolean execute = false;
        boolean sendCommand = false;

        // If an id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipField(parcel, header);
                        } else {
                            value = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        sendCommand = ParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    execute = ParcelReader.readBoolean(parcel, header);
                }
            } else {
                register = ParcelReader.readBoolean(parcel, header);
            }
        }

        // Checks the read position against end once the loop has stopped.
        ParcelReader.ensureAtEnd(parcel, end);
        return new CommandOptions(register, execute, sendCommand, value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator, giving a CommandOptions array of the
        // requested size with every slot null.
        return new CommandOptions[size];
    }
}
