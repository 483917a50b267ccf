package o

import android.os.Parcel
import android.os.Parcelable

/** The text a label element shows (LabelElement.text; its views read `.text`). */
open class LabelText : Parcelable, app.MarkupText {
    lateinit var text: String

    /** The text with its markup tags, as the markup parser reads it. */
    override val markup: String get() = text

    constructor()

    constructor(text: String) {
        this.text = text
    }

    constructor(parcel: Parcel) {
        text = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = text

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelText> = object : Parcelable.Creator<LabelText> {
            override fun createFromParcel(parcel: Parcel): LabelText = LabelText(parcel)

            override fun newArray(size: Int): Array<LabelText?> = arrayOfNulls(size)
        }
    }
}
