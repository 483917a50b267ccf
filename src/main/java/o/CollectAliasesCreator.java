/*
 * Rebuilds a CollectAliases from a parcel written as a tagged object. The header read gives the
 * end offset, then each field header is read and dispatched by its id until that offset is
 * reached. Ids 1 to 9 fill nine locals in constructor order, and any other id is skipped, so
 * fields the reader does not know are passed over.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CollectAliasesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int bounds = ParcelReader.readObjectHeader(parcel);
        int level = 0;
        int tone = 0;
        int voice = 0;
        long recordedAt = 0L;
        long validUntil = 0L;
        String issuer = null;
        String signature = null;
        int reasons = 0;
        // Every field keeps its initial value when its id never appears, and this one defaults to
        // -1 rather than 0.
        int precise = -1;
        while (parcel.dataPosition() < bounds) {
            int tag = ParcelReader.readHeader(parcel);
            // If an id repeats, the later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(tag)) {
                case 1:
                    level = ParcelReader.readInt(parcel, tag);
                    break;
                case 2:
                    tone = ParcelReader.readInt(parcel, tag);
                    break;
                case 3:
                    voice = ParcelReader.readInt(parcel, tag);
                    break;
                case 4:
                    recordedAt = ParcelReader.readLong(parcel, tag);
                    break;
                case 5:
                    validUntil = ParcelReader.readLong(parcel, tag);
                    break;
                case 6:
                    issuer = ParcelReader.readString(parcel, tag);
                    break;
                case 7:
                    signature = ParcelReader.readString(parcel, tag);
                    break;
                case 8:
                    reasons = ParcelReader.readInt(parcel, tag);
                    break;
                case 9:
                    precise = ParcelReader.readInt(parcel, tag);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, tag);
                    break;
            }
        }
        // Runs once the loop has passed the end offset, before the object is built.
        ParcelReader.ensureAtEnd(parcel, bounds);
        return new CollectAliases(level, tone, voice, recordedAt, validUntil, issuer, signature, reasons, precise);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CollectAliases[size];
    }
}
