/*
 * Carries a picker entry across Parcel boundaries: a required id, an optional list of child
 * Parcelables, optional descriptor and metadata objects, and an optional label. writeToParcel and
 * the Parcel constructor must handle the fields in the same order (id, items, descriptor,
 * metadata, label), because a Parcel is read back strictly in sequence. CREATOR rebuilds instances
 * through that constructor, and validate lets callers check that id was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AbstractPickerItem() : Parcelable {
    /**
     * This fixed name is what getTypeName returns by default and what toString and validate always
     * use, so overriding getTypeName does not change the other two.
     */
    private val type = "AbstractPickerItem"

    /**
     * Must be set before writeToParcel runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String

    @JvmField
    var items: List<Parcelable>? = null

    @JvmField
    var descriptor: Parcelable? = null

    @JvmField
    var metadata: Parcelable? = null

    @JvmField
    var label: String? = null
    open fun getTypeName() = type


    override fun toString() = type

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) = with(p0) {
        writeString(id)
        items.let {
            // A null list is written as -1 and an empty one as 0, so the constructor can tell them
            // apart: -1 leaves items null, and 0 gives an empty list.
            writeInt(it?.size ?: -1)
            it?.forEach {
                // Each element is written after its runtime class name.
                val name = (it as Parcelable).javaClass.name
                writeString(name)
                writeParcelable(it, 0)
            }
        }
        ParcelHelper.writeNullableParcelable(p0, descriptor as Parcelable?)
        ParcelHelper.writeNullableParcelable(p0, metadata as Parcelable?)
        label.let {
            if (it != null) {
                writeInt(1)
                writeString(it)
            } else {
                writeInt(0)
            }
        }
    }

    open fun validate() {
        if (!::id.isInitialized) {
            throw RuntimeException("Required response field id of type $type is missing")
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(p0: Parcel) : this() {
        // A missing id string still assigns id, so validate passes after unparcelling.
        id = p0.readString() ?: ""
        val v = p0.readInt()
        if (v >= 0) {
            items = ArrayList()
            repeat(v) {
                (items as MutableList<Parcelable>).add(ParcelHelper.readTypedParcelable(p0))
            }
        }
        descriptor = if (p0.readInt() != 0) {
            ParcelHelper.readTypedParcelable(p0)
        } else {
            null
        }
        metadata = if (p0.readInt() != 0) {
            ParcelHelper.readTypedParcelable(p0)
        } else {
            null
        }
        // Reads the 1/0 flag written before the label, and any nonzero flag means a string
        // follows.
        label = if (p0.readInt() != 0) {
            p0.readString()
        } else {
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbstractPickerItem?> =
            object : Parcelable.Creator<AbstractPickerItem?> {
                override fun createFromParcel(`in`: Parcel): AbstractPickerItem {
                    return AbstractPickerItem(`in`)
                }

                override fun newArray(size: Int): Array<AbstractPickerItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
