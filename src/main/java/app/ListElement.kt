/*
 * Parcelable list row with four strings. Title, subtitle and footer are written as a presence
 * flag, followed by the text only when the flag is 1, while color is written bare. The parcel
 * constructor reads them in the same order. Neither side passes through ParcelableModel's own
 * parcel handling.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class ListElement : ParcelableModel {
    private val label = "ListElement"
    var title: String? = null

    var subtitle: String? = null

    /**
     * Defaults to "#FFFFFF" for rows built in code; unparceled rows take their value from the
     * parcel instead.
     */
    var color: String? = "#FFFFFF"

    var footer: String? = null


    constructor() : super()

    /**
     * Field order title, subtitle, color, footer must match the parcel constructor exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        title?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }

        subtitle?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }

        // No presence flag: a null color is written as a null string.
        dest.writeString(color)

        footer?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to this() rather than super(parcel), so only these four fields are restored.
     */
    constructor(parcelIn: Parcel) : this() {
        this.title = parcelIn.readInt().let { if (it != 0) parcelIn.readString() else null }
        this.subtitle = parcelIn.readInt().let { if (it != 0) parcelIn.readString() else null }
        // A null color read back becomes an empty string, not the declared default.
        this.color = parcelIn.readString() ?: ""
        this.footer = parcelIn.readInt().let { if (it != 0) parcelIn.readString() else null }
    }

    /**
     * Open so subclasses can return their own label; the base returns the same text as toString().
     */
    open fun typeLabel(): String {
        return label
    }

    override fun toString(): String {
        return label
    }

    open fun read() {

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListElement> = object :
            Parcelable.Creator<ListElement> {
            override fun newArray(size: Int): Array<ListElement?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ListElement {
                return ListElement(
                    parcel
                )
            }
        }
    }
}
