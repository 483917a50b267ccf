/*
 * Carries one required HTML string for an element typed AELabelHTML, parcelled after the parent's
 * fields; validate and elementType are final, so subclasses keep this type name and this check.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement

open class LabelHtmlElement : AEElement {
    final override fun validate() {
        super.validate()
        if (!this::html.isInitialized) {
            throw RuntimeException("Required response field html of type AELabelHTML is missing")
        }
    }

    final override fun elementType(): String = typeName
    private val typeName = "AELabelHTML"

    lateinit var html: String

    override fun toString(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(html)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes empty, so html is always initialized after unparcelling
        // and validate then passes.
        html = parcel.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelHtmlElement> = object : Parcelable.Creator<LabelHtmlElement> {
            override fun createFromParcel(parcel: Parcel): LabelHtmlElement = LabelHtmlElement(parcel)

            override fun newArray(size: Int): Array<LabelHtmlElement?> = arrayOfNulls(size)
        }
    }
}
