/*
 * Modal screen type that adds an optional template, an optional action and a boolean flag to the
 * parcel state of its base screen. The Parcel constructor reads these after the base fields, in
 * the order writeToParcel writes them, and CREATOR builds instances through that constructor.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.AccountParserScreen as Screen
import o.ParcelHelper
import o.SloveniaReferenceParserTemplate

open class ScreenModal : Screen {

    override fun typeName() = "AEScreenModal"

    var first: SloveniaReferenceParserTemplate? = null

    var second: ActionAbstract? = null

    var flag = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        first = (if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null)
                as SloveniaReferenceParserTemplate?
        second = (if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) else null)
                as ActionAbstract?
        flag = ParcelHelper.readBoolean(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base state is written first because the Parcel constructor reads the base fields before
        // these three.
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableTypedParcelable(parcel, first as Parcelable?)
        ParcelHelper.writeNullableTypedParcelable(parcel, second as Parcelable?)
        // On API 29 and above the flag goes through Parcel.writeBoolean, which stores it as an
        // int. Otherwise it is written directly as 1 or 0, and both paths are read back with
        // ParcelHelper.readBoolean.
        val value = if (flag) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(value != 0)
            return
        }
        parcel.writeInt(value)
    }

    override fun toString() = "AEScreenModal"

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenModal> = object : Parcelable.Creator<ScreenModal> {
            override fun createFromParcel(parcel: Parcel): ScreenModal = ScreenModal(parcel)

            override fun newArray(size: Int): Array<ScreenModal?> = arrayOfNulls(size)
        }
    }
}
