/*
 * A parcelable group that holds an int id and a template. writeToParcel puts the id first, then
 * the template's class name, then the template itself. The Parcel constructor reads back in that
 * same order, so the writer and the reader must change together.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.ContactGroup as ParcelableEntry
import o.ParcelHelper

import kotlin.properties.Delegates

open class ContactGroup() : ParcelableEntry() {

    /**
     * The id must be assigned before it is read or written, or Delegates.notNull throws
     * IllegalStateException.
     */
    var id by Delegates.notNull<Int>()
    /**
     * The template must be set before writeToParcel runs, because it is cast to Parcelable there.
     */
    lateinit var template: GroupTemplate
    /**
     * The label is not written to the parcel, so a restored instance always has the default text.
     */
    var label = "ContactGroup"

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        template = ParcelHelper.readTypedParcelable(parcel) as GroupTemplate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The class name goes first so the reader knows which type to restore.
        val parcelable = template as Parcelable
        parcel.writeString(parcelable::class.java.name)
        parcel.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return "ContactGroup"
    }

    companion object CREATOR : Parcelable.Creator<ContactGroup> {
        override fun createFromParcel(parcel: Parcel) = ContactGroup(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ContactGroup?>(size)
    }
}
