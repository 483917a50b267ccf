/*
 * A SelectorSource kind whose value is free text. It adds no fields, so it parcels only what the
 * base class writes and reads back through the super constructor. CREATOR rebuilds it as a
 * TextSource.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** A source whose value is free text. */
open class TextSource : SelectorSource {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Open, so a subclass can report its own name.
     */
    open fun typeName(): String = "TextSource"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSource> = object : Parcelable.Creator<TextSource> {
            override fun createFromParcel(parcel: Parcel): TextSource = TextSource(parcel)
            override fun newArray(size: Int): Array<TextSource?> = arrayOfNulls(size)
        }
    }
}
