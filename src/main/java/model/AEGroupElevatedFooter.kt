/*
 * A group element that carries one optional child element beside the base group's state.
 * writeToParcel writes the base fields first and then the child, and the parcel constructor reads
 * them back in that same order, so the two must be changed together.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import o.readTypedParcelable
import o.writeNullableParcelable

open class AEGroupElevatedFooter : AEGroup {
    private val label: String = "AEGroupElevatedFooter"

    var item: AEElement? = null

    final override fun validate() {
        super.validate()
    }

    final override fun elementType(): String {
        return label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The cast lets a null child through as an absent value; a non-null item must also be
        // Parcelable, or this cast throws.
        dest.writeNullableParcelable(item as Parcelable?)
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A non-zero flag precedes the optional value
        this.item = if (source.readInt() != 0) source.readTypedParcelable() else null
    }

    override fun toString(): String {
        return label
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupElevatedFooter> = object : Parcelable.Creator<AEGroupElevatedFooter> {
            override fun createFromParcel(source: Parcel): AEGroupElevatedFooter {
                return AEGroupElevatedFooter(source)
            }

            override fun newArray(size: Int): Array<AEGroupElevatedFooter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
