/*
 * Extends a parcelable value model with an optional label. The parcel layout is the parent's
 * fields, then an int flag (1 when a label is present, 0 when not), then the label string only
 * when the flag is 1. The Parcel constructor must read these in exactly the order that
 * writeToParcel writes them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class InteractiveValue : ValueModel {
    private val kind: String = "AEInteractiveValue"

    @JvmField
    var label: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        label = if (parcel.readInt() != 0) parcel.readString() else null
    }


    override fun elementType(): String {
        return kind
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        if (label != null) {
            dest.writeInt(1)
            dest.writeString(label)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Both toString and elementType return the fixed kind name rather than any field values.
     */
    override fun toString(): String = kind

    override fun validate() {
        super.validate()
    }

    companion object CREATOR : Parcelable.Creator<InteractiveValue> {
        override fun createFromParcel(parcel: Parcel): InteractiveValue {
            return InteractiveValue(parcel)
        }

        override fun newArray(size: Int): Array<InteractiveValue?> {
            return arrayOfNulls(size)
        }
    }
}
