/*
 * A concrete input element over AEInputModel that adds no fields, so its parcel form is exactly
 * the base class's, and CREATOR rebuilds it through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import common.AEInputModel as AEInputBase

open class AEInput : AEInputBase {
    /**
     * Unlike the chart and action types here, this is not final, so subclasses may report their
     * own element type.
     */
    override fun elementType(): String = "AEInput"

    override fun validate() {
        super.validate()
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "AEInput"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEInput> {
            override fun createFromParcel(parcel: Parcel): AEInput {
                return AEInput(parcel)
            }

            override fun newArray(size: Int): Array<AEInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
