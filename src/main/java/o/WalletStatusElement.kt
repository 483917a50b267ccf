/*
 * A parcelable element that carries optional wallet data and a card reference. The parcel
 * constructor and writeToParcel must keep the same order: the base element's fields first, then
 * the wallet with its presence int, then card.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import app.DigitalWalletData

/** "AEDigitalWalletStatus": the wallet state of one card (card = the card's token reference in the wallet). */
open class WalletStatusElement : AEElement {
    private val typeName = "AEDigitalWalletStatus"

    @JvmField
    var wallet: DigitalWalletData? = null

    @JvmField
    var card: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A zero int means no wallet was written, so wallet stays null and nothing more is read
        // for it.
        wallet = if (parcel.readInt() != 0) ParcelHelper.readTyped(parcel) else null
        card = parcel.readString()
    }

    /**
     * Final, so subclasses keep this type name even though they may still override toString.
     */
    final override fun elementType(): String = typeName

    override fun toString(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeOptional(dest, wallet)
        dest.writeString(card)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletStatusElement> = object : Parcelable.Creator<WalletStatusElement> {
            override fun createFromParcel(parcel: Parcel) = WalletStatusElement(parcel)
            override fun newArray(size: Int): Array<WalletStatusElement?> = arrayOfNulls(size)
        }
    }
}
