/*
 * Extends WalletPushTokenizationData with opc, card network, token provider, display name, last
 * digits and an Address. writeToParcel lets the base class write first, then appends the five
 * strings and the address. The Parcel constructor reads the base through super(parcel), then the
 * same fields in the same order. validate runs the base check, then throws a RuntimeException
 * naming the first unset lateinit field, checking in declaration order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.Address
import o.ParcelHelper
import o.WalletPushTokenizationData

public open class GooglePayPushTokenizationData : WalletPushTokenizationData {
  public constructor() : super()

  public constructor(parcel: Parcel) : super(parcel) {
    // Each string read as null becomes "", so these fields count as initialized for validate even
    // when empty.
    opc = parcel.readString() ?: ""
    cardNetwork = parcel.readString() ?: ""
    tokenProvider = parcel.readString() ?: ""
    displayName = parcel.readString() ?: ""
    lastDigits = parcel.readString() ?: ""
    // address comes last, after the five strings, matching the order in writeToParcel.
    address = ParcelHelper.readTypedParcelable(parcel) as Address
  }

  override fun toString(): String = "GooglePayPushTokenizationData"

  /**
   * All six subclass fields must be set before writing. An unset lateinit property throws
   * UninitializedPropertyAccessException at its first read here.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeString(opc)
    parcel.writeString(cardNetwork)
    parcel.writeString(tokenProvider)
    parcel.writeString(displayName)
    parcel.writeString(lastDigits)
    parcel.writeString(address::class.java.name)
    parcel.writeParcelable(address, 0)
  }

  /**
   * typeName is not part of the parcel, so a restored instance carries this default.
   */
  public open var typeName: String = "GooglePayPushTokenizationData"

  public open lateinit var opc: String

  public open lateinit var cardNetwork: String

  public open lateinit var tokenProvider: String

  public open lateinit var displayName: String

  public open lateinit var lastDigits: String

  public open lateinit var address: Address

  /**
   * Example: with opc and cardNetwork set but tokenProvider unset, the third check throws and the
   * later checks never run.
   */
  override final fun validate() {
    super.validate()
    if (!::opc.isInitialized) {
      throw RuntimeException("Required response field opc of type GooglePayPushTokenizationData is missing")
    }
    if (!::cardNetwork.isInitialized) {
      throw RuntimeException("Required response field cardNetwork of type GooglePayPushTokenizationData is missing")
    }
    if (!::tokenProvider.isInitialized) {
      throw RuntimeException("Required response field tokenProvider of type GooglePayPushTokenizationData is missing")
    }
    if (!::displayName.isInitialized) {
      throw RuntimeException("Required response field displayName of type GooglePayPushTokenizationData is missing")
    }
    if (!::lastDigits.isInitialized) {
      throw RuntimeException("Required response field lastDigits of type GooglePayPushTokenizationData is missing")
    }
    if (!::address.isInitialized) {
      throw RuntimeException("Required response field address of type GooglePayPushTokenizationData is missing")
    }
  }
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GooglePayPushTokenizationData> = object : Parcelable.Creator<GooglePayPushTokenizationData> {
      override fun createFromParcel(parcel: Parcel) = GooglePayPushTokenizationData(parcel)

      override fun newArray(size: Int) = arrayOfNulls<GooglePayPushTokenizationData?>(size)
    }
  }
}
