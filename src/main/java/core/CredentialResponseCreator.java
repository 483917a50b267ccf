/*
 * Rebuilds a RetrieveInAppPaymentCredentialResponse from a Parcel written as a run of tagged
 * fields. The object header gives the end position, and each field header is read and dispatched
 * by its id to the matching typed reader. The collected values go to the constructor once the end
 * is reached.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;
import o.ParcelReader;

import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public final class CredentialResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the ints and null for the
        // strings and byte array. A repeated id overwrites the earlier value.
        int field4 = 0;
        int field5 = 0;
        String field7 = null;
        String field6 = null;
        String field2 = null;
        byte[] field3 = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: {
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    field3 = ParcelReader.createByteArray(parcel, header);
                    break;
                }
                case 4: {
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    field5 = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 6: {
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    // Unknown field ids are skipped, so extra fields do not stop the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new RetrieveInAppPaymentCredentialResponse(field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int i) {
        // Used when the platform unparcels arrays of this type.
        return new RetrieveInAppPaymentCredentialResponse[i];
    }
}
