/*
 * Carries the outcome of a one-time-password check (success flag, session and user ids, attempts
 * left and extra request parameters) between Android components as a Parcelable. The parcel
 * constructor and writeToParcel form a matched pair: each nullable field is written behind a
 * presence int, and the list is written behind a count. CREATOR hands parcels to the constructor,
 * so any change to the field order must be made in both places.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import o.ParcelHelper

open class CheckOTPResult() : Parcelable {
    var sessionId: String? = null
    var attemptsLeft: Int? = null
    var userId: String? = null
    var additionalData: List<RequestParam>? = null
    var resultType: String = "CheckOTPResult"
    /**
     * The notNull delegate throws IllegalStateException if this is read before it is set, so
     * writeToParcel fails on an instance whose flag was never assigned.
     */
    var checkSuccessful: Boolean by Delegates.notNull<Boolean>()

    /**
     * Fields must be read in exactly the order writeToParcel writes them: success flag, sessionId,
     * attemptsLeft, userId, item count, then additionalData.
     */
    constructor(parcel: Parcel) : this() {
        this.let { data ->
            data.checkSuccessful = ParcelHelper.readBooleanCompat(parcel)
            // A presence int comes first: 0 means null, and any other value means the value
            // follows.
            data.sessionId =
                if (parcel.readInt() != 0) parcel.readString() else null
            data.attemptsLeft =
                if (parcel.readInt() != 0) parcel.readInt() else null
            data.userId =
                if (parcel.readInt() != 0) parcel.readString() else null
            // A negative count marks a null list.
            val readInt = parcel.readInt()
            // For example, a count of 2 reads two items, while a count of 0 gives an empty list
            // rather than null.
            if (readInt >= 0) {
                data.additionalData = ArrayList()
                var index = 0
                while (index < readInt) {
                    (data.additionalData!! as MutableList<RequestParam>).add(
                        ParcelHelper.readParcelable(parcel),
                    )
                    index++
                }
            }
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        this.let { data ->
            val successful = data.checkSuccessful
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                parcel.writeBoolean(successful)
            } else {
                parcel.writeInt(if (successful) 1 else 0)
            }
            val sessionId = data.sessionId
            if (sessionId != null) {
                parcel.writeInt(1)
                parcel.writeString(sessionId)
            } else {
                parcel.writeInt(0)
            }
            // The reader expects a presence int here, followed by the int value when it is
            // present.
            ParcelHelper.writeNullableInt(parcel, data.attemptsLeft)
            val userId = data.userId
            if (userId != null) {
                parcel.writeInt(1)
                parcel.writeString(userId)
            } else {
                parcel.writeInt(0)
            }
            // Writes the size, or -1 for a null list, which matches the reader's negative check.
            parcel.writeInt(data.additionalData?.size ?: -1)
            val additionalData = data.additionalData
            if (additionalData != null) {
                for (result in additionalData) {
                    // Each item is prefixed with its class name string before writeParcelable
                    // writes it.
                    parcel.writeString(result.javaClass.name)
                    parcel.writeParcelable(result as Parcelable, 0)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Returns a constant, so no field values appear in logs.
        return "CheckOTPResult"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CheckOTPResult> {
                override fun createFromParcel(parcel: Parcel): CheckOTPResult {
                    return CheckOTPResult(parcel)
                }

                override fun newArray(size: Int): Array<CheckOTPResult?> {
                    return arrayOfNulls(
                        size,
                    )
                }
            }
    }
}
