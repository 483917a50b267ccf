/*
 * Models a proxy action whose only field of its own is an enabled flag, written after the base
 * fields. The flag is encoded with writeBoolean from Android Q on and with writeInt before Q. The
 * parcel constructor reads it back through ParcelHelper.readBooleanCompat.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ProxyPublicAction : ActionAbstract {

    public final override fun actionType(): String = "ActionProxyPublic"
    public var enabled: Boolean = false

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        this.enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Example: enabled false gives 0, written as writeBoolean(false) on Q and later or
        // writeInt(0) before Q, so the reader must follow the same version split.
        val enabledInt: Int = if (this.enabled) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabledInt != 0)
        } else {
            parcel.writeInt(enabledInt)
        }
    }

    override fun toString(): String {
        return "ActionProxyPublic"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<ProxyPublicAction> = object : Parcelable.Creator<ProxyPublicAction> {
            public override fun createFromParcel(parcel: Parcel): ProxyPublicAction {
                return ProxyPublicAction(parcel)
            }

            public override fun newArray(size: Int): Array<ProxyPublicAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
