package app

import android.os.Parcel
import android.os.Parcelable
import o.SwedenAmountParserTemplateResult

/**
 * The trailing side of a constraint (counterpart of o.SerbiaReferenceParser, "LeadingConstraintType"). Adds no parcel
 * fields, so its layout is exactly the superclass's. typeName is not parceled, so a
 * restored object keeps the default.
 */
open class TrailingConstraintType : SwedenAmountParserTemplateResult {

    @JvmField
    var typeName: String = "TrailingConstraintType"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = "TrailingConstraintType"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrailingConstraintType> {

            override fun createFromParcel(parcel: Parcel) = TrailingConstraintType(parcel)

            override fun newArray(size: Int): Array<TrailingConstraintType?> = arrayOfNulls(size)

        }
    }

}
