/*
 * Parcelable snapshot of several lists, a record array, an index and a key.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class SavedListState implements Parcelable {
    public static final Parcelable.Creator<SavedListState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SavedListState(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SavedListState[size];
        }
    };
    ArrayList<String> keyList = new ArrayList();
    String key = null;

    ArrayList<ParcelValue> values = new ArrayList();
    int index;
    ArrayList<ItemRegistry.Item> items;
    ArrayList<String> secondaryList;
    ParcelRecord[] records;
    ArrayList<String> primaryList;

    /**
     * Leaves keyList and values as empty lists, key null, and every other reference field null.
     */
    public SavedListState() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so reordering either side
     * corrupts every later field. A list written as null comes back as null.
     */
    public SavedListState(Parcel parcel) {
        primaryList = parcel.createStringArrayList();
        secondaryList = parcel.createStringArrayList();
        records = parcel.createTypedArray(ParcelRecord.CREATOR);
        index = parcel.readInt();
        key = parcel.readString();
        keyList = parcel.createStringArrayList();
        values = parcel.createTypedArrayList(ParcelValue.CREATOR);
        items = parcel.createTypedArrayList(ItemRegistry.Item.CREATOR);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(primaryList);
        parcel.writeStringList(secondaryList);
        parcel.writeTypedArray(records, flags);
        parcel.writeInt(index);
        parcel.writeString(key);
        parcel.writeStringList(keyList);
        parcel.writeTypedList(values);
        parcel.writeTypedList(items);
    }
}
