/*
 * Wallet data for one token provider. It adds the required tokenProvider string after the fields
 * its superclass writes and reads.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class GooglePayWalletData : DigitalWalletData {

    @JvmField
    var typeName = "GooglePayWalletData"

    lateinit var tokenProvider: String

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayWalletData> = object : Parcelable.Creator<GooglePayWalletData> {
            override fun createFromParcel(parcel: Parcel): GooglePayWalletData {
                return GooglePayWalletData(parcel)
            }

            override fun newArray(size: Int): Array<GooglePayWalletData?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        // A null string read here becomes an empty one. So tokenProvider is always initialized
        // after unparceling, and validate can only fail for instances built with the no-argument
        // constructor.
        tokenProvider = parcel.readString() ?: ""
    }

    final override fun validate() {
        super.validate()

        if (!this::tokenProvider.isInitialized)
            throw RuntimeException("Required response field tokenProvider of type GooglePayWalletData is missing")
    }

    override fun toString(): String {
        return "GooglePayWalletData"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after super.writeToParcel, to match the read order in the parcel constructor.
        dest.writeString(tokenProvider)
    }
}
