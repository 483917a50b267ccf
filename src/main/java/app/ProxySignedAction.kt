/*
 * Models a proxy action with an enabled flag placed after the base fields in its parcel. The flag
 * is written with writeBoolean on Android Q and later or writeInt before Q, and read back through
 * ParcelHelper.readBooleanCompat.
 */
package app

import o.ParcelHelper
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ProxySignedAction : ActionAbstract {

    public override fun actionType(): String = "ActionProxySigned"
    public var enabled: Boolean = false

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        // The flag stays false until this read, and the value read depends on the write side using
        // the same SDK split.
        this.enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val enabledInt: Int = if (this.enabled) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabledInt != 0)
        } else {
            parcel.writeInt(enabledInt)
        }
    }

    override fun toString(): String {
        return "ActionProxySigned"
    }

    /**
     * Not final, so a subclass may add its own checks on top of the base validation.
     */
    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<ProxySignedAction> = object : Parcelable.Creator<ProxySignedAction> {
            public override fun createFromParcel(parcel: Parcel): ProxySignedAction {
                return ProxySignedAction(parcel)
            }

            public override fun newArray(size: Int): Array<ProxySignedAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
