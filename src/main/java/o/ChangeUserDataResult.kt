package o

import android.os.Parcel
import android.os.Parcelable
import app.RequestParam

open class ChangeUserDataResult : Parcelable {
    @JvmField
    var resultTypeName: String = "ChangeUserDataResult"

    lateinit var data: List<RequestParam>

    override fun describeContents(): Int = 0

    constructor()

    /**
     * Reads in the same order writeToParcel writes: the entry count, then for each entry its class
     * name followed by the entry itself.
     */
    constructor(inParcel: Parcel) : this() {
        run {
            var n = inParcel.readInt()
            // A negative count leaves data uninitialized, so a later read of it throws;
            // writeToParcel only writes a list size, which is never negative.
            if (n >= 0) {
                this.data = ArrayList<RequestParam>()
                while (n-- != 0) {
                    (this.data as MutableList<RequestParam>).add(ParcelHelper.readTyped(inParcel))
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        run {
            dest.writeInt(this.data.size)
            for (item in this.data) {
                // Each entry is preceded by its class name
                val parcelable = item as Parcelable
                // The runtime class is written, not the declared RequestParam type.
                val cls = parcelable::class.java
                dest.writeString(cls.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String = "ChangeUserDataResult"


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeUserDataResult> = object : Parcelable.Creator<ChangeUserDataResult> {
            override fun newArray(size: Int): Array<ChangeUserDataResult?> = arrayOfNulls(size)
            override fun createFromParcel(inParcel: Parcel): ChangeUserDataResult = ChangeUserDataResult(inParcel)
        }
    }
}
