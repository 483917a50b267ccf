/*
 * Tokenization payload that extends the parent's parcel layout. The parent's fields come first,
 * then token and paymentInstrumentName as flagged optional strings, activationData as a plain
 * string, and address through ParcelHelper. validate adds a required-field check for
 * activationData on top of the parent's checks.
 */
package o

open class ApplePayPushTokenizationData : o.WalletPushTokenizationData {
    var type:String = "ApplePayPushTokenizationData"

    constructor() : super()
    constructor(parcel: android.os.Parcel) : super(parcel) {
        token = if (parcel.readInt() != 0) parcel.readString() else null
        // No presence flag here, matching the unflagged write. A null read becomes an empty
        // string, so a parceled instance always passes the activationData check in validate.
        activationData = parcel.readString() ?: ""
        paymentInstrumentName = if (parcel.readInt() != 0) parcel.readString() else null
        address = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as Address? else null
    }

    var token: String? = null

    lateinit var activationData: String

    var paymentInstrumentName: String? = null

    var address: Address? = null

    override fun toString(): String = "ApplePayPushTokenizationData"

    override fun writeToParcel(parcel: android.os.Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)

        when (token) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(token)
            }
        }
        // Throws if activationData was never assigned, since it is lateinit.
        parcel.writeString(activationData)
        when (paymentInstrumentName) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeString(paymentInstrumentName)
            }
        }
        // writes the presence flag together with the parcelable
        ParcelHelper.writeParcelable(parcel, address)
    }

    /**
     * The parent's checks run first, so their failures take precedence.
     */
    final override fun validate() {
        super.validate()

        if (!::activationData.isInitialized) {
            throw RuntimeException("Required response field activationData of type ApplePayPushTokenizationData is missing")
        }
    }

    companion object CREATOR : android.os.Parcelable.Creator<ApplePayPushTokenizationData> {
        override fun createFromParcel(parcel: android.os.Parcel): ApplePayPushTokenizationData = ApplePayPushTokenizationData(parcel)

        override fun newArray(size: Int): Array<ApplePayPushTokenizationData?> = arrayOfNulls(size)
    }
}
