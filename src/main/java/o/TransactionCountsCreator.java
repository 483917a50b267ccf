/*
 * Decodes a TransactionCounts from a ParcelReader-framed parcel into three flags and an int mask,
 * then constructs it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a TransactionCounts back from a parcel: fields by id until the object's end, unknown ids skipped. */
final class TransactionCountsCreator implements Parcelable.Creator<TransactionCounts> {
    @Override
    public final TransactionCounts createFromParcel(Parcel parcel) {
        // Reads the object header and returns the end position, so the loop stops before any data
        // that follows this object.
        int end = ParcelReader.validateObjectHeader(parcel);
        // These are the defaults for fields absent from the parcel: a parcel holding only field 4
        // with value 5 gives (false, false, false, 5).
        boolean transactions = false;
        boolean plasticTransactions = false;
        boolean promotions = false;
        int bitMask = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    transactions = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    plasticTransactions = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    promotions = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    bitMask = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping by the header keeps the position aligned on the next field's
                    // header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new TransactionCounts(transactions, plasticTransactions, promotions, bitMask);
    }

    @Override
    public final TransactionCounts[] newArray(int size) {
        return new TransactionCounts[size];
    }
}
