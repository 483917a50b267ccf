/*
 * Carries a required key string for a paste action and moves it through a Parcel right after the
 * base fields. validate reports the key as missing when it was never assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class PasteValueAction : ActionAbstract {

    public final override fun actionType(): String = "ActionPasteValue"
    public lateinit var key: String

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        // A null string from the parcel becomes the empty string, so after parcel construction the
        // key is always set and validate does not throw for it.
        this.key = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // key has to be set before writing, because reading an unset lateinit here throws.
        parcel.writeString(this.key)
    }

    override fun toString(): String {
        return "ActionPasteValue"
    }

    final override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionPasteValue is missing")
        }
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<PasteValueAction> = object : Parcelable.Creator<PasteValueAction> {
            public override fun createFromParcel(parcel: Parcel): PasteValueAction {
                return PasteValueAction(parcel)
            }

            public override fun newArray(size: Int): Array<PasteValueAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
