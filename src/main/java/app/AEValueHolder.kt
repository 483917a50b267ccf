/*
 * Defines a parcelable subclass of the imported value holder that reports a fixed element type and
 * leaves parceling and validation to its superclass, while CREATOR rebuilds instances by handing
 * the parcel to the superclass constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.InteractiveValue as ValueHolder

open class AEValueHolder : ValueHolder {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Final, so subclasses still report this same type.
     */
    final override fun elementType(): String {
        return "AEValueHolder"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "AEValueHolder"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEValueHolder> = object : Parcelable.Creator<AEValueHolder> {
            override fun newArray(size: Int): Array<AEValueHolder?> {
                return arrayOfNulls(size)
            }

            // Reads back only what super.writeToParcel wrote, since this class adds no fields.
            override fun createFromParcel(parcel: Parcel): AEValueHolder {
                return AEValueHolder(parcel)
            }
        }
    }
}
