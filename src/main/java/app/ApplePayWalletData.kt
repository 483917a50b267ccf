/*
 * Models parcelable wallet data with five string card fields layered on DigitalWalletData.
 * writeToParcel writes the superclass part first and then the five strings in a fixed order. The
 * parcel constructor must read them back in that same order. validate then requires all five to be
 * set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ApplePayWalletData : DigitalWalletData {
    override fun toString(): String {
        return "ApplePayWalletData"
    }
    /**
     * typeName is not written to the parcel, so an unparcelled instance holds this default.
     */
    @JvmField var typeName: String = "ApplePayWalletData"
    lateinit var cardNetwork: kotlin.String
    lateinit var primaryAccountSuffix: kotlin.String
    lateinit var encryptionScheme: kotlin.String
    lateinit var cardHolderName: kotlin.String
    lateinit var localizedDescription: kotlin.String
    constructor() : super()
    /**
     * Each field's position must match the writes in writeToParcel. Swapping two lines on one side
     * would silently swap values, for example cardNetwork with primaryAccountSuffix. A null string
     * becomes "", so all five fields end up initialized here.
     */
    constructor(parcel: Parcel) : super(parcel) {
        cardNetwork = parcel.readString() ?: ""
        primaryAccountSuffix = parcel.readString() ?: ""
        encryptionScheme = parcel.readString() ?: ""
        cardHolderName = parcel.readString() ?: ""
        localizedDescription = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(cardNetwork)
        parcel.writeString(primaryAccountSuffix)
        parcel.writeString(encryptionScheme)
        parcel.writeString(cardHolderName)
        parcel.writeString(localizedDescription)
    }

    final override fun validate() {
        // The superclass checks run first. Each missing field then throws with its own name.
        super.validate()
        if (!this::cardNetwork.isInitialized) throw RuntimeException("Required response field cardNetwork of type ApplePayWalletData is missing")
        if (!this::primaryAccountSuffix.isInitialized) throw RuntimeException("Required response field primaryAccountSuffix of type ApplePayWalletData is missing")
        if (!this::encryptionScheme.isInitialized) throw RuntimeException("Required response field encryptionScheme of type ApplePayWalletData is missing")
        if (!this::cardHolderName.isInitialized) throw RuntimeException("Required response field cardHolderName of type ApplePayWalletData is missing")
        if (!this::localizedDescription.isInitialized) throw RuntimeException("Required response field localizedDescription of type ApplePayWalletData is missing")
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ApplePayWalletData> {
            override fun newArray(size: Int): Array<ApplePayWalletData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ApplePayWalletData {
                return ApplePayWalletData(parcel)
            }
        }
    }
}
