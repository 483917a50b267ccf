/*
 * Parcelable pair that adds an optional description to the name held by AbstractPair. The
 * description travels after the base fields as a presence flag, followed by the string only when
 * the flag is 1.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AbstractPair

open class KeyValuePair : AbstractPair {
    val label = "KeyValuePair"

    var description: String? = null


    constructor()

    constructor(parcelIn: Parcel) : super(parcelIn) {
        // A nonzero flag is followed by the string; flag 0 yields null and reads nothing further.
        this.description = parcelIn.readInt().let { if (it != 0) parcelIn.readString() else null }
    }

    /**
     * The name goes to AbstractPair, and the description may be null.
     */
    constructor(name: String, description: String?) : super(name) {
        this.description = description
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // Writes 1 then the text, or only 0 when null, matching the reads in the parcel
        // constructor.
        description?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
    }


    override fun toString(): String {
        return label
    }

    @Throws(RuntimeException::class)
    final override fun validate() {
        // Only the base checks apply, because description is optional.
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> = object :
            Parcelable.Creator<KeyValuePair> {
            override fun newArray(size: Int): Array<KeyValuePair?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): KeyValuePair {
                return KeyValuePair(parcel)
            }
        }

    }
}
