/*
 * Parcelable POI element holding a code and a label, written and read as two strings in the same
 * order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class POIService() : POIElement {
    override var type: String = "POIService"

    lateinit var code: String
    lateinit var label: String

    // Used to make this class parcelable.
    override fun describeContents(): Int {
        return 0
    }

    constructor (parcel: Parcel) : this() {
        // Null strings in the parcel come back as empty strings, so code and label are both
        // initialized after this constructor.
        code = parcel.readString() ?: ""
        label = parcel.readString() ?: ""
    }

    /**
     * Both fields must be set before writing, because reading an unset lateinit property throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
    }

    override fun toString(): String {
        return "POIService"
    }


    companion object CREATOR : Parcelable.Creator<POIService> {
        override fun createFromParcel(parcel: Parcel): POIService {
            return POIService(
                parcel
            )
        }

        override fun newArray(size: Int): Array<POIService?> {
            return arrayOfNulls(size)
        }
    }
}
