/*
 * Parcelable that adds an optional list of actions to the fields of its parent class. Parent data
 * is read and written first. The entries follow as a count, then each entry's class name and
 * value. typeName reports the fixed tag.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.SerbiaAccountParserTemplate as NamedParcelable

open class LETransactionSwipe : NamedParcelable {

    private val tag = "LETransactionSwipe"

    @JvmField
    var entries: List<ActionAbstract>? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val count = parcel.readInt()
        if (count >= 0) {
            entries = ArrayList()
            repeat(count) {
                (entries as MutableList<ActionAbstract>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
    }

    final override fun typeName() = tag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        entries.let {
            // Writes -1 for a null list. The constructor only builds a list for counts of zero or
            // more, so a null list is restored as null. An empty list is written as 0 and read
            // back as an empty list.
            parcel.writeInt(it?.size ?: -1)
            it?.forEach() { entry ->
                parcel.writeString(entry.javaClass.name)
                parcel.writeParcelable(entry, 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LETransactionSwipe> {
        override fun createFromParcel(parcel: Parcel): LETransactionSwipe {
            return LETransactionSwipe(parcel)
        }

        override fun newArray(size: Int): Array<LETransactionSwipe?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "LETransactionSwipe"
    }

    final override fun validate() {
        super.validate()
    }

}
