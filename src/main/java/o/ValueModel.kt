package o

import android.os.Parcel

/**
 * An interactive element (key, reference) that carries a value; the value presenters read and set
 * it, and the screen collects it under the element's key.
 */
abstract class ValueModel : AccountParserInteractive {

    @JvmField
    var value: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A leading 1 means a string follows and 0 means null.
        value = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        if (value != null) {
            parcel.writeInt(1)
            parcel.writeString(value)
        } else {
            parcel.writeInt(0)
        }
    }
}
