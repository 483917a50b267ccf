/*
 * Marks a reading format that holds no parceled data. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so a round trip through CREATOR simply yields a new instance whose
 * toString returns the type name.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ReadingFormat : Parcelable {
    public constructor()
    public constructor(`in`: Parcel)

    private var typeName = "ReadingFormat"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    public override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingFormat> = object : Parcelable.Creator<ReadingFormat> {
            override fun createFromParcel(`in`: Parcel): ReadingFormat? {
                return ReadingFormat(`in`)
            }

            override fun newArray(size: Int): Array<ReadingFormat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
