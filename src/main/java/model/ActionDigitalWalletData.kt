/*
 * Action that carries a list of wallet items and writes it to a Parcel after the base action's own
 * fields. Each item is written as its class name followed by the parcelable itself. The parcel
 * constructor reads the items back in the same order with a typed read. validate rejects an
 * instance whose list was never assigned.
 */
package model

import app.WalletItem
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

public open class ActionDigitalWalletData : ActionAbstract {
     final override fun actionType(): String = "ActionDigitalWalletData"
     public lateinit var digitalWalletData: List<WalletItem>

     public constructor() : super()

     public constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves digitalWalletData unset, which validate then reports. Zero gives
        // an empty list.
        var index = parcel.readInt()
        if (index >= 0) {
            digitalWalletData = mutableListOf()
            while (index-- > 0) {
                (digitalWalletData as MutableList<WalletItem>).add(ParcelHelper.readTypedParcelable<WalletItem>(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws if the list was never assigned, because the lateinit property is read here.
        parcel.writeInt(digitalWalletData.size)
        for (c in digitalWalletData) {
            // Class name first so the reader can restore the concrete type
            val parcelable = c as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

     override fun toString(): String {
        return this.actionType()
    }

     final override fun validate() {
        super.validate()
        if (!::digitalWalletData.isInitialized) {
            throw RuntimeException("Required response field digitalWalletData of type ActionDigitalWalletData is missing")
        }
    }

     public companion object {
         @JvmField
         public val CREATOR: Parcelable.Creator<ActionDigitalWalletData> = object : Parcelable.Creator<ActionDigitalWalletData> {
             override fun createFromParcel(parcel: Parcel): ActionDigitalWalletData {
                 return ActionDigitalWalletData(parcel)
             }

             override fun newArray(size: Int): Array<ActionDigitalWalletData?> {
                 return arrayOfNulls(size)
             }
         }
    }
}
