/*
 * Parcelable response element that adds a required key and an optional extra string to the base
 * fields. The parcel constructor reads fields in exactly the order writeToParcel writes them, base
 * fields first, then key, then a presence flag and extra, so the two must change together.
 * validate rejects an instance whose key was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.AEChart as ResponseBase

open class KeyedResponse : ResponseBase {
    private val tag = "AEChartBubble"
    lateinit var key: String
    @JvmField
    var extra: String? = null

    final override fun elementType(): String {
        return tag
    }

    constructor()

    constructor(src: Parcel) : super(src) {
        key = src.readString() ?: ""
        // A flag of 0 means extra was null and no string follows; any nonzero flag reads the
        // string.
        extra = if (src.readInt() != 0) src.readString() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
        } else {
            dest.writeInt(0)
        }
    }

    override fun toString(): String {
        return tag
    }

    final override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type $tag is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyedResponse> = object : Parcelable.Creator<KeyedResponse> {
            override fun createFromParcel(`in`: Parcel): KeyedResponse {
                return KeyedResponse(`in`)
            }

            override fun newArray(size: Int): Array<KeyedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
