/*
 * Carries the outcome of an OTP activation (a downloadId plus a fixed type tag) and lets it cross
 * process bounds as an Android Parcelable through CREATOR.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class ActivationResult() : RpcData {

    @JvmField
    public var type: String = "ActivationResult"

    @JvmField
    public var downloadId: String? = null

    /**
     * Mirrors writeToParcel by reading only downloadId; type keeps its default, and a null read
     * becomes an empty string.
     */
    public constructor(parcel: Parcel) : this() {
        downloadId = parcel.readString() ?: ""
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        // A null downloadId throws here, so only results that have received one can be parcelled.
        writeString(
            this@ActivationResult.downloadId
                ?: throw UninitializedPropertyAccessException("lateinit property downloadId has not been initialized"),
        )
    }

    override fun toString() = "ActivationResult"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActivationResult> =
            object : Parcelable.Creator<ActivationResult> {
                override fun newArray(size: Int): Array<ActivationResult?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel) = ActivationResult(parcel)
            }
    }
}
