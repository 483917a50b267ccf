package model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as AETreePickerHeader
import app.ActionAbstract as AEAction
import o.ValueModel as AEComponent
import o.readTypedParcelable
import o.writeNullableParcelable

open class AETreePicker : AEComponent {
    private val label: String = "AETreePicker"

    lateinit var items: List<AETreePickerItem>
    var headerItem: AETreePickerHeader? = null
    var footerItem: AEAction? = null
    // The action the tree picker presenter runs before the chosen entry's own, on every choice.
    var template: AEAction? = null

    /**
     * Items is the only required field; header and footer may stay null.
     */
    final override fun validate() {
        super.validate()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type $label is missing")
        }
    }

    final override fun elementType(): String {
        return label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Items must be set before writing, or the lateinit access throws; validate checks this
        // first.
        dest.writeInt(items.size)
        // Each entry is written with its class name so it can be read back
        for (it in items) {
            // Every entry must implement Parcelable, or this cast throws ClassCastException.
            val parcelable = it as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        // Header goes before footer, then the template: the order the parcel constructor reads them in.
        dest.writeNullableParcelable(headerItem as Parcelable?)
        dest.writeNullableParcelable(footerItem as Parcelable?)
        dest.writeNullableParcelable(template)
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        val itemsSize = source.readInt()
        // The writer never sends a negative count, but if one arrives, items stays uninitialized
        // and validate rejects it.
        if (itemsSize >= 0) {
            val items = ArrayList<AETreePickerItem>()
            this.items = items
            for (i in 0 until itemsSize) {
                items.add(source.readTypedParcelable())
            }
        }
        // A non-zero flag precedes each optional value
        this.headerItem = if (source.readInt() != 0) source.readTypedParcelable() else null
        this.footerItem = if (source.readInt() != 0) source.readTypedParcelable() else null
        this.template = if (source.readInt() != 0) source.readTypedParcelable() else null
    }

    override fun toString(): String {
        return label
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AETreePicker> = object : Parcelable.Creator<AETreePicker> {
            override fun createFromParcel(source: Parcel): AETreePicker {
                return AETreePicker(source)
            }

            override fun newArray(size: Int): Array<AETreePicker?> {
                return arrayOfNulls(size)
            }
        }
    }
}
