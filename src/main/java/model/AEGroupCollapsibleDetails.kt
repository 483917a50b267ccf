/*
 * Collapsible group element that adds no data of its own: its parcel layout is the base group's,
 * and it only fixes elementType and toString to its own name.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.CollapsibleGroup as BaseGroupElement

open class AEGroupCollapsibleDetails : BaseGroupElement {
    private val typeName: String = "AEGroupCollapsibleDetails"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    final override fun elementType(): String = typeName

    /**
     * Nothing extra is written, matching the parcel constructor, which reads nothing beyond super.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEGroupCollapsibleDetails> {
            override fun newArray(size: Int): Array<AEGroupCollapsibleDetails?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): AEGroupCollapsibleDetails = AEGroupCollapsibleDetails(parcel)
        }
    }
}
