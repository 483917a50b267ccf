/*
 * Models a "next" step with an optional label and an enabled flag, written to a Parcel after the
 * base fields. The label goes out as a presence int, followed by the string only when the label is
 * present. The flag's encoding depends on the SDK level, and the parcel constructor reads both
 * fields back in the same order.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class NextAction : ActionAbstract {

    public final override fun actionType(): String = "ActionNext"
    public var label: String? = null
    public var enabled: Boolean = false

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        // A nonzero marker means a string follows; zero means nothing was written, so the label
        // stays null and nothing more is read.
        this.label = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // The write side uses writeBoolean from Android Q on and writeInt below it, so this helper
        // has to read whichever form the device wrote.
        this.enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val label = this.label
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        // Example: enabled true gives 1, written as writeBoolean(true) on Q and later, or as
        // writeInt(1) before Q.
        val enabledInt: Int = if (this.enabled) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabledInt != 0)
        } else {
            parcel.writeInt(enabledInt)
        }
    }

    override fun toString(): String {
        return "ActionNext"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<NextAction> = object : Parcelable.Creator<NextAction> {
            public override fun createFromParcel(parcel: Parcel): NextAction {
                return NextAction(parcel)
            }

            public override fun newArray(size: Int): Array<NextAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
