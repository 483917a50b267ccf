/*
 * Parcelable result that adds one optional label after the fields its base class parcels, written
 * as a presence int followed by the string.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class BlinkCardActivity : ParcelableResultBase {
    @JvmField
    var label: String? = null

    val displayLabel: String?
        get() {
            val label = label
            // Null and empty labels both read as PIN_UNDEFINED.
            return if (label.isNullOrEmpty()) PIN_UNDEFINED else label
        }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A zero presence int means no string follows; this order must mirror writeToParcel.
        label = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes displayLabel, not the raw field, so an unset or empty label comes back from the
        // parcel as PIN_UNDEFINED.
        val label = displayLabel
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlinkCardActivity> =
            object : Parcelable.Creator<BlinkCardActivity> {
                override fun createFromParcel(parcel: Parcel): BlinkCardActivity {
                    return BlinkCardActivity(parcel)
                }

                override fun newArray(size: Int): Array<BlinkCardActivity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
