// Stand-in for the wallet library's creator of its Transaction (play-services-tapandpay, served by no registry), whose record the
// app copies as o.Transaction: it reads back what Transaction.writeToParcel writes.
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/** Field ids 1-5; unknown ids are skipped, absent ones keep 0 or null. */
public final class TransactionCreator implements Parcelable.Creator<Transaction> {
    @Override
    public Transaction createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long transactionId = 0;
        BigDecimal amount = null;
        String currency = null;
        long transactionTimeMillis = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    transactionId = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    amount = ParcelReader.createBigDecimal(parcel, header);
                    break;
                case 3:
                    currency = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    transactionTimeMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Transaction(transactionId, amount, currency, transactionTimeMillis, type);
    }

    @Override
    public Transaction[] newArray(int size) {
        return new Transaction[size];
    }
}
