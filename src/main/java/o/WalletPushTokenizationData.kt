package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries no parceled state. CREATOR always builds this base type, so subclasses need their own
 * creator.
 */
open class WalletPushTokenizationData: ParcelableModel {
    @JvmField
    var typeLabel: String = "WalletPushTokenizationDataAbstract"

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "WalletPushTokenizationDataAbstract"
    }

    /**
     * Nothing is written and the Parcel constructor reads nothing, so typeLabel returns to its
     * default after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No state is written.
    }

    open fun validate() {}

    constructor() : super()

    constructor(parcel: Parcel) : this()

    companion object CREATOR : Parcelable.Creator<WalletPushTokenizationData> {
        override fun createFromParcel(parcel: Parcel): WalletPushTokenizationData {
            return WalletPushTokenizationData(parcel)
        }

        override fun newArray(size: Int): Array<WalletPushTokenizationData?> {
            return arrayOfNulls(size)
        }
    }
}
