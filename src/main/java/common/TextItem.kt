package common

import android.os.Parcel
import android.os.Parcelable
import o.SerbiaAccountParserTemplate

/**
 * A choice of a radio list given by its text ("TextItem"): its value. A radio list preselects
 * text choices by value and adds a text choice only once.
 */
open class TextItem() : SerbiaAccountParserTemplate() {

    override var value: String? = null

    constructor(value: String?) : this() {
        this.value = value
    }

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun typeName(): String = "TextItem"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<TextItem> {
        override fun createFromParcel(parcel: Parcel) = TextItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TextItem>(size)
    }
}
