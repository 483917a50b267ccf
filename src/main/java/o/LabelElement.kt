/*
 * Holds a required LabelText plus an index and an optional count, and moves them across a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, after the
 * parent's own data, and validate checks that text was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as ResponseElement

open class LabelElement : ResponseElement {
    /**
     * Throws when text was never assigned, but only after the parent's checks pass.
     */
    override fun validate() {
        super.validate()
        if (!this::text.isInitialized) {
            throw RuntimeException("Required response field text of type AELabel is missing")
        }
    }

    override fun elementType(): String = typeName
    private val typeName = "AELabel"

    lateinit var text: LabelText

    var index: Int = -1

    var extraCount: Int? = null

    override fun toString(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writes the concrete class name before the object so readTypedParcelable can rebuild the
        // right subtype.
        with(text as Parcelable) {
            dest.writeString(javaClass.name)
            dest.writeParcelable(this, 0)
        }
        dest.writeInt(index)
        ParcelHelper.writeNullableInt(dest, extraCount)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        text = ParcelHelper.readTypedParcelable(parcel) as LabelText
        index = parcel.readInt()
        extraCount = if (parcel.readInt() == 0) null else parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelElement> = object : Parcelable.Creator<LabelElement> {
            override fun createFromParcel(parcel: Parcel): LabelElement = LabelElement(parcel)

            override fun newArray(size: Int): Array<LabelElement?> = arrayOfNulls(size)
        }
    }
}
