/*
 * Parcels a category made of a label, a typed result, a description and an optional note.
 * writeToParcel and the Parcel constructor walk the fields in the same order, so adding or moving
 * a field means changing both together. The result travels as its class name followed by the
 * parcelable itself.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ParcelEntry
import o.ParcelHelper as TypedParcelables

open class Category : ParcelEntry {
    lateinit var label: String
    lateinit var result: ParcelableResult
    lateinit var description: String
    var note: String? = null
    private var typeName = "Category"

    public constructor()

    public constructor(`in`: Parcel) {
        // A null string in the parcel becomes an empty label, so label is set once this
        // constructor returns; description gets the same treatment.
        this.label = `in`.readString() ?: ""
        this.result = TypedParcelables.read(`in`) as ParcelableResult
        this.description = `in`.readString() ?: ""
        this.note = if (`in`.readInt() != 0) `in`.readString() else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        val result = this.result as Parcelable
        dest.writeString(result.javaClass.name)
        dest.writeParcelable(result, 0)
        dest.writeString(this.description)
        // The 0/1 flag lets the reader tell a null note from a present one before it reads a
        // string.
        if (note == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(note)
        }
    }

    public override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(`in`: Parcel): Category? {
                return Category(`in`)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }
}
