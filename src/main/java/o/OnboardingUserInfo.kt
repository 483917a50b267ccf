/*
 * Holds what a credentials check returns about an onboarding user and carries it across Android
 * Parcels. The parcel constructor must read fields in exactly the order writeToParcel writes them:
 * userId, maskedPhoneNumber, the list size and then its items, then the flagged email, session id
 * and error code. CREATOR is the entry Android uses to rebuild instances.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.RequestParam

open class OnboardingUserInfo : Parcelable {
    @JvmField
    var type: String = "OnboardingUserInfo"
    lateinit var userId: String
    lateinit var maskedPhoneNumber: String
    @JvmField
    var additionalData: List<RequestParam>? = null
    @JvmField
    var maskedEmailAddress: String? = null
    @JvmField
    var sessionId: String? = null
    @JvmField
    var errorCode: Int? = null

    constructor()

    constructor(userId: String, maskedPhoneNumber: String, maskedEmailAddress: String?, sessionId: String?) {
        this.userId = userId
        this.maskedPhoneNumber = maskedPhoneNumber
        this.additionalData = null
        this.maskedEmailAddress = maskedEmailAddress
        this.sessionId = sessionId
        this.errorCode = null
    }

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes empty rather than leaving the lateinit unset.
        userId = parcel.readString() ?: ""
        maskedPhoneNumber = parcel.readString() ?: ""
        // A negative size marks a null list.
        val size = parcel.readInt()
        if (size >= 0) {
            additionalData = mutableListOf<RequestParam>().apply {
                repeat(size) {
                    // This must consume the class name and parcelable that writeToParcel emits for
                    // each item, or every later field is misread.
                    add(ParcelHelper.readNamedParcelable(parcel))
                }
            }
        }
        maskedEmailAddress = if (parcel.readInt() != 0) parcel.readString() else null
        sessionId = if (parcel.readInt() != 0) parcel.readString() else null
        // This expects a 0/1 flag and then the int, so ParcelHelper.writeNullableInt has to write
        // that same layout.
        errorCode = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userId and maskedPhoneNumber must be set first; reading an unset lateinit throws.
        parcel.writeString(userId)
        parcel.writeString(maskedPhoneNumber)
        val dataList = additionalData
        // Writing -1 for null lets the reader tell a null list apart from an empty one, which is
        // written as size 0.
        parcel.writeInt(dataList?.size ?: -1)
        // Each item is written as its class name followed by the parcelable itself.
        dataList?.forEach { item ->
            parcel.writeString(item.javaClass.name)
            // The cast throws ClassCastException if an item isn't Parcelable.
            parcel.writeParcelable(item as Parcelable, 0)
        }
        if (maskedEmailAddress != null) {
            parcel.writeInt(1)
            parcel.writeString(maskedEmailAddress)
        } else {
            parcel.writeInt(0)
        }
        if (sessionId != null) {
            parcel.writeInt(1)
            parcel.writeString(sessionId)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableInt(parcel, errorCode)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "OnboardingUserInfo"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingUserInfo> = object : Parcelable.Creator<OnboardingUserInfo> {
            override fun createFromParcel(parcel: Parcel) = OnboardingUserInfo(parcel)
            override fun newArray(size: Int): Array<OnboardingUserInfo?> = arrayOfNulls(size)
        }
    }
}
