package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Root of the list elements ("LE...") that lists and list operations hold. It carries no fields,
 * so each list element's parcel holds its own fields only.
 */
abstract class SerbiaAccountParserTemplate() : Parcelable {

    constructor(parcel: Parcel) : this()

    abstract fun typeName(): String

    /**
     * The entry's id in its list, by which list operations name the entries they update or remove;
     * the kinds in the build carry none.
     */
    open val id: String? get() = null

    /**
     * The value the entry stands for when it is a list's choice (a radio list joins its selected
     * entries' values); the kinds in the build that are not choices carry none.
     */
    open val value: String? get() = null

    open fun validate() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
