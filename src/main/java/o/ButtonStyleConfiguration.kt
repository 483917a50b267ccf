/*
 * Describes a button by its label, optional subtitle and footer, and a style that defaults to
 * "solid", and moves it through an Android Parcel. writeToParcel and the parcel constructor must
 * agree field for field: label, subtitle flag and value, footer flag and value, then style. The
 * type field is never written, so an object read back keeps its default.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ButtonStyleConfiguration : Parcelable {

    @JvmField
    var type: String = "ButtonStyleConfiguration"
    @JvmField
    var footer: String? = null
    lateinit var label: String
    @JvmField
    var style: String = "solid"
    @JvmField
    var subtitle: String? = null


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The label must be set before writing, since reading an unset lateinit property throws.
     * Example: label "Pay", subtitle null and footer "Hi" write "Pay", 0, 1, "Hi", "solid".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.label)
        // Nullable strings are preceded by a presence flag
        if (this.subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(this.subtitle)
        } else {
            parcel.writeInt(0)
        }
        if (this.footer != null) {
            parcel.writeInt(1)
            parcel.writeString(this.footer)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.style)
    }

    override fun toString(): String {
        return "ButtonStyleConfiguration"
    }

    constructor()

    /**
     * A null label or style read from the parcel becomes an empty string, not the "solid" default.
     */
    constructor(parcel: Parcel) : this() {
        this.label = parcel.readString() ?: ""
        this.subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        this.footer = if (parcel.readInt() != 0) parcel.readString() else null
        this.style = parcel.readString() ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonStyleConfiguration> = object : Parcelable.Creator<ButtonStyleConfiguration> {

            override fun createFromParcel(parcel: Parcel): ButtonStyleConfiguration {
                return ButtonStyleConfiguration(parcel)
            }

            override fun newArray(size: Int): Array<ButtonStyleConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }


}
