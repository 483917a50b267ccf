/*
 * Parcelable model with two strings, a required payer and an optional reference. It writes first,
 * second, the payer as class name plus parcelable, and then the nullable reference, and the Parcel
 * constructor reads them back in that same order.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ReferenceTemplate
import app.AEElement as Payer
import o.readParcelable as readParcelableWithClass
import o.writeNullableParcelable as writeNullableParcelableWithClass

class TabData() : ParcelableModel {

    /**
     * The tag is not parceled, so every unparceled instance has the default value.
     */
    var tag: String = "TabHolder"
    /**
     * If first, second or payer is unset, writeToParcel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var first: String
    lateinit var second: String
    lateinit var payer: Payer
    var reference: ReferenceTemplate? = null

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel comes back as an empty string.
        first = parcel.readString() ?: ""
        second = parcel.readString() ?: ""
        payer = parcel.readParcelableWithClass()
        // A presence int precedes the reference; zero means it was written as null.
        reference = if (parcel.readInt() != 0) parcel.readParcelableWithClass() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
        (payer as Parcelable).also {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        parcel.writeNullableParcelableWithClass(reference as Parcelable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TabHolder"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TabData> {
            override fun createFromParcel(parcel: Parcel): TabData {
                return TabData(parcel)
            }

            override fun newArray(size: Int): Array<TabData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
