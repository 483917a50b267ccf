/*
 * Picker element that extends ValueModel's parcel data with a list of items, an enabled flag and
 * an optional label. After the superclass fields, writeToParcel appends the item count and then
 * each item as a class name and object. It then writes the flag, a presence int and the label. The
 * parcel constructor reads these in that same order, and validate requires items to be set.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.AbstractPickerItem
import o.ParcelHelper
import o.ValueModel as ParcelableBase

public open class SimplePicker : ParcelableBase {
    private val typeTag: String = "AESimplePicker"
    final override fun elementType(): String = typeTag
    public var enabled: Boolean = true
    public lateinit var items: List<AbstractPickerItem>
    public var label: String? = null

    public constructor() : super()

    public constructor(parcel: Parcel) : super(parcel) {
        val count = parcel.readInt()
        // A negative count leaves items uninitialized, which validate then reports as a missing
        // field.
        if (count >= 0) {
            items = mutableListOf<AbstractPickerItem>().apply {
                for (i in 0 until count) {
                    add(ParcelHelper.readTypedParcelable(parcel))
                }
            }
        }
        enabled = ParcelHelper.readBoolean(parcel)
        // A leading int flags whether the label is present
        label = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun toString(): String = typeTag

    @Suppress("DEPRECATION")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        items.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        val boolToSend = if (enabled) 1 else 0
        // The flag goes through writeBoolean on API 29 and later and through writeInt below it;
        // the constructor reads it with ParcelHelper.readBoolean at this position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) parcel.writeBoolean(boolToSend == 1)
        else parcel.writeInt(boolToSend)
        // Example: the label "Sizes" writes 1 then "Sizes"; a null label writes only 0, and the
        // reader then skips readString and keeps null.
        label.let { label ->
            if (label != null) {
                parcel.writeInt(1)
                parcel.writeString(label)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    final override fun validate() {
        super.validate()
        if (!::items.isInitialized) throw RuntimeException("Required response field items of type AESimplePicker is missing")
    }

    public companion object {
        @JvmField
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<SimplePicker> = object :
            Parcelable.Creator<SimplePicker> {
            override fun newArray(size: Int): Array<SimplePicker?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): SimplePicker {
                return SimplePicker(
                    parcel = parcel
                )
            }
        }
    }
}
