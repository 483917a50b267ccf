/*
 * A parcelable service result that carries a list of activation code entries. writeToParcel writes
 * the entry count and then each entry as its class name followed by the parcelable, and it writes
 * no parent fields. The parcel constructor reads that same layout after delegating to the empty
 * constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class ServiceActivationCodeResult : ServiceResult {
  var typeName: String = "ServiceActivationCodeResult"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val entries = parsers
    dest.writeInt(entries.size)
    for (entry: ActivationCodeEntry in entries) {
      (entry as Parcelable).let {
        dest.writeString(it.javaClass.name)
        dest.writeParcelable(it, 0)
      }
    }
  }

  override fun toString(): String {
    return "ServiceActivationCodeResult"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServiceActivationCodeResult> =
      object : Parcelable.Creator<ServiceActivationCodeResult> {
        override fun createFromParcel(parcel: Parcel): ServiceActivationCodeResult = ServiceActivationCodeResult(parcel)

        override fun newArray(size: Int): Array<ServiceActivationCodeResult?> = arrayOfNulls(size)
      }
  }

  lateinit var parsers: List<ActivationCodeEntry>

  constructor()

  constructor(parcel: Parcel): this() {
    var parsersLength = parcel.readInt()
    // With a negative count parsers stays unassigned, so reading it later throws.
    if (parsersLength >= 0) {
      parsers = mutableListOf<ActivationCodeEntry>().apply {
        for (i in 0 until parsersLength) {
          add(ParcelHelper.readTypedParcelable(parcel) as ActivationCodeEntry)
        }
      }
    }

  }
}
