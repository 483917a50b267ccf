/*
 * Builds the RequestData a handler sends as a KeyedRequestData. It holds the value, the value read
 * earlier, the identifier and the key config's key name, and it is parcelled as those four strings
 * in that order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/** Makes the RequestData a handler's request sends: the value, the value read earlier, the identifier and the key name. */
object RequestDataFactory {
    @JvmStatic
    fun create(value: String?, readValue: String?, identifier: String, keyConfig: HandlerConfig.KeyConfig): RequestData =
        KeyedRequestData(value, readValue, identifier, keyConfig.keyName)

    class KeyedRequestData(
        val value: String?,
        val readValue: String?,
        val identifier: String,
        val keyName: String
    ) : RequestData() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(readValue)
            parcel.writeString(identifier)
            parcel.writeString(keyName)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<KeyedRequestData> {
                // Reads the strings back in the order writeToParcel wrote them. A null identifier
                // or key name comes back as an empty string, while a null value or read value
                // stays null.
                override fun createFromParcel(parcel: Parcel) = KeyedRequestData(
                    parcel.readString(), parcel.readString(), parcel.readString() ?: "", parcel.readString() ?: ""
                )

                override fun newArray(size: Int) = arrayOfNulls<KeyedRequestData>(size)
            }
        }
    }
}
