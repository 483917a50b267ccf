/*
 * Parcelable model that adds an optional text after the base class fields. writeToParcel and the
 * Parcel constructor must handle the base fields first and then a presence flag followed by the
 * string, in the same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class TextParcelableModel : BaseParcelableModel {
    @JvmField
    var text: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextParcelableModel> = object : Parcelable.Creator<TextParcelableModel> {
            override fun createFromParcel(source: Parcel): TextParcelableModel {
                return TextParcelableModel(source)
            }

            override fun newArray(size: Int): Array<TextParcelableModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A flag of 0 means no string follows, so text stays null; writing "abc" stores 1 then
        // "abc", while null stores only 0.
        text = if (source.readInt() != 0) source.readString() else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        val msg = text

        if (msg != null) {
            dest.writeInt(1)
            dest.writeString(msg)
        } else dest.writeInt(0)
    }
}
