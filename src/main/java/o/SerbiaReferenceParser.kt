/*
 * Adds no parcel data of its own: both the Parcel constructor and writeToParcel defer entirely to
 * the parent, so the parent alone sets the layout.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SerbiaReferenceParser : SwedenAmountParserTemplateResult {

    /**
     * This field is never parcelled, so instances rebuilt by CREATOR keep this default.
     */
    @JvmField
    var typeName: String = "LeadingConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = "LeadingConstraintType"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaReferenceParser> {

            override fun createFromParcel(parcel: Parcel) = SerbiaReferenceParser(parcel)

            override fun newArray(size: Int): Array<SerbiaReferenceParser?> = arrayOfNulls(size)

        }
    }

}
