/*
 * Carries an element through an Android Parcel. writeToParcel appends its own fields after the
 * superclass's, and the Parcel constructor reads them back in the same order after super(parcel).
 * CREATOR builds instances from a Parcel. The note and the item list are written with a flag or
 * count, so null stays distinct from an empty value.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import app.AEElement as ParcelableConfig
import common.ToolbarData as ToolbarState

open class Recognizer : ParcelableConfig {

    /**
     * Fixed string returned both as the element type and by toString.
     */
    private val label: String = "AEToolbar"

    constructor() : super()

    final override fun elementType(): String {
        return label
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null createdAt passes this cast, but a non-null value that is not Parcelable throws
        // ClassCastException.
        ParcelHelper.writeParcelable(parcel, createdAt as Parcelable?)
        parcel.writeInt(code)
        if (note != null) {
            parcel.writeInt(1)
            parcel.writeString(note)
        } else
            parcel.writeInt(0)
        // A list of 2 items writes 2, then two class-name and object pairs. A null list writes -1,
        // and an empty list writes 0.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            // Each item must be Parcelable, or this cast throws ClassCastException partway through
            // and leaves a partly written parcel.
            val parcelable = it as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
        ParcelHelper.writeParcelable(parcel, reference as Parcelable?)
    }

    override fun toString(): String {
        return label
    }

    constructor(parcel: Parcel) : super(parcel) {
        with(parcel) {
            val flag = parcel.readInt()
            createdAt = if (flag != 0) ParcelHelper.readParcelable(parcel) else null
            code = parcel.readInt()
            note =
                if (parcel.readInt() != 0)
                    parcel.readString()
                else null
            // A negative length means the list was null when written
            val len = parcel.readInt()
            if (len >= 0) {
                // A length of 0 still creates a list, so an empty list comes back empty rather
                // than null.
                items = ArrayList()
                for (i in 0 until len)
                    (items as MutableList<ToolbarItem>).add(ParcelHelper.readParcelable(parcel))
            }
            reference =
                if (parcel.readInt() != 0)
                    ParcelHelper.readParcelable(parcel)
                else null
        }

    }


    @JvmField
    var items: List<ToolbarItem>? = null
    @JvmField
    var createdAt: ToolbarState? = null
    @JvmField
    var code: Int = 0
    @JvmField
    var note: String? = null
    @JvmField
    var reference: SloveniaReferenceParserTemplate? = null


    /**
     * Only delegates to the superclass, and final stops subclasses from replacing it.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Recognizer> = object : Parcelable.Creator<Recognizer> {

            override fun createFromParcel(parcel: Parcel): Recognizer {
                return Recognizer(parcel)
            }

            override fun newArray(size: Int): Array<Recognizer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
