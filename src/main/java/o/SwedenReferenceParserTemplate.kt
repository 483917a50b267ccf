/*
 * Carries a key and value string pair across Android Parcel boundaries. writeToParcel writes both
 * strings, and CREATOR rebuilds an instance by reading them back in the same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class SwedenReferenceParserTemplate : Parcelable {
    @JvmField
    public val label: String = "SecretPair"

    /**
     * The secret key
     */
    public lateinit var key: String
        internal set

    /**
     * The secret value
     */
    public lateinit var value: String
        internal set

    public constructor(key: String, value: String) {
        this.key = key
        this.value = value
    }

    /**
     * Leaves key and value unassigned, so writeToParcel throws until both are set.
     */
    public constructor()

    override fun toString(): String {
        return label
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match the parcel constructor, key first and then value; label is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SwedenReferenceParserTemplate> = object : Parcelable.Creator<SwedenReferenceParserTemplate> {
            override fun createFromParcel(parcel: Parcel): SwedenReferenceParserTemplate = SwedenReferenceParserTemplate(parcel)

            override fun newArray(size: Int): Array<SwedenReferenceParserTemplate?> = arrayOfNulls(size)
        }
    }

    public constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string.
        key = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
    }
}
