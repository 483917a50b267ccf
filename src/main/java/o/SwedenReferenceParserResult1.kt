package o

import android.os.Parcel
import android.os.Parcelable

public open class SwedenReferenceParserResult1 : Parcelable {
    @JvmField
    public var label: String = "AuthenticationResult"

    /**
     * The authentication result
     */
    public lateinit var authId: String
        internal set

    public constructor()

    override fun toString(): String {
        return "AuthenticationResult"
    }

    override fun describeContents(): Int = 0

    /**
     * Only authId is written; label is not, so an unparceled copy always starts with the default
     * label.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws if authId was never assigned, because lateinit has no default.
        parcel.writeString(authId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SwedenReferenceParserResult1> = object : Parcelable.Creator<SwedenReferenceParserResult1> {
            override fun createFromParcel(parcel: Parcel): SwedenReferenceParserResult1 = SwedenReferenceParserResult1(parcel)

            override fun newArray(size: Int): Array<SwedenReferenceParserResult1?> = arrayOfNulls(size)
        }
    }

    public constructor(parcel: Parcel) : this() {
        authId = parcel.readString() ?: ""
    }
}
