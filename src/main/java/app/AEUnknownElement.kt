package app

import android.os.Parcel
import android.os.Parcelable

/**
 * An element of a type the app's readers do not know: it keeps its type name (and key), so the
 * presenter factory gives it the unknown-element presenter and the rest of the screen still shows.
 */
class AEUnknownElement(private val typeName: String = "AEUnknown") : AEElement() {

    var key: String? = null

    constructor(parcel: Parcel) : this(parcel.readString() ?: "AEUnknown") {
        key = parcel.readString()
    }

    override fun elementType(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeName)
        dest.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<AEUnknownElement> {
        override fun createFromParcel(parcel: Parcel) = AEUnknownElement(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AEUnknownElement>(size)
    }
}
