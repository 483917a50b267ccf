package o

import android.os.Parcel
import android.os.Parcelable

open class OnboardingUserInfo : ParcelableData {
    @JvmField
    var type: String = "OnboardingUserInfo"
    lateinit var userId: String
    lateinit var userName: String
    @JvmField
    var items: List<KeyValueParam>? = null
    @JvmField
    var middleName: String? = null
    @JvmField
    var phone: String? = null
    @JvmField
    var code: Int? = null

    constructor()

    constructor(userId: String, userName: String, middleName: String?, phone: String?) {
        this.userId = userId
        this.userName = userName
        this.items = null
        this.middleName = middleName
        this.phone = phone
        this.code = null
    }

    /**
     * The read order must match writeToParcel field for field. Any mismatch shifts every later
     * value.
     */
    constructor(parcel: Parcel) : this() {
        // A null string comes back as an empty string, since these lateinit fields cannot hold
        // null.
        userId = parcel.readString() ?: ""
        userName = parcel.readString() ?: ""
        // A negative size marks a null list.
        val size = parcel.readInt()
        if (size >= 0) {
            items = mutableListOf<KeyValueParam>().apply {
                repeat(size) {
                    // Reads back the class-name-then-parcelable pair written for each item in
                    // writeToParcel.
                    add(ParcelHelper.readNamedParcelable(parcel))
                }
            }
        }
        // A 1 or 0 flag comes before each nullable field and says whether a value follows.
        middleName = if (parcel.readInt() != 0) parcel.readString() else null
        phone = if (parcel.readInt() != 0) parcel.readString() else null
        // Must match the layout ParcelHelper.writeNullableInt produces.
        code = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userId and userName must be set first; reading an unset lateinit throws.
        parcel.writeString(userId)
        parcel.writeString(userName)
        val itemsList = items
        parcel.writeInt(itemsList?.size ?: -1)
        // Each item is written as its class name followed by the parcelable itself.
        itemsList?.forEach { item ->
            parcel.writeString(item.javaClass.name)
            // Throws if an item is not Parcelable.
            parcel.writeParcelable(item as Parcelable, 0)
        }
        if (middleName != null) {
            parcel.writeInt(1)
            parcel.writeString(middleName)
        } else {
            parcel.writeInt(0)
        }
        if (phone != null) {
            parcel.writeInt(1)
            parcel.writeString(phone)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeNullableInt(parcel, code)
    }

    override fun describeContents(): Int = 0

    /**
     * Field values are left out of the string.
     */
    override fun toString(): String = "OnboardingUserInfo"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingUserInfo> = object : Parcelable.Creator<OnboardingUserInfo> {
            override fun createFromParcel(parcel: Parcel) = OnboardingUserInfo(parcel)
            override fun newArray(size: Int): Array<OnboardingUserInfo?> = arrayOfNulls(size)
        }
    }
}
