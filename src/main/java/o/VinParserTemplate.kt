package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.AbstractPickerItem as ProductPickerItem
import o.ValueModel as ProductPickerBase

/**
 * Parcelable response type "AEProductPicker".
 */
open class VinParserTemplate : ProductPickerBase {

    /**
     * Required response field "items".
     */
    lateinit var items: List<ProductPickerItem>

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var title: String = "transformation/title"

    /**
     * The name of the current type.
     */
    private val typeName = "AEProductPicker"

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A negative count leaves the list unset
        val count = source.readInt()
        // writeToParcel never writes a negative count, so a negative value leaves items unset and
        // read() rejects it.
        if (count >= 0) {
            items = ArrayList()
            for (i in 0 until count) {
                (items as MutableList<ProductPickerItem>).add(ParcelHelper.readTypedParcelable(source) as ProductPickerItem)
            }
        }
        enabled = ParcelHelper.readBooleanCompat(source)
        // A null title comes back as an empty string.
        title = source.readString() ?: ""
    }

    /**
     * The name of the current type.
     */
    final override fun elementType(): String = typeName

    /**
     * @suppress
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Throws if items was never assigned, since the field has no default.
        dest.writeInt(items.size)
        // Each item is written as its class name followed by the parcelable
        for (item in items) {
            val parcelable = item as Parcelable
            dest.writeString(parcelable.javaClass.name)
            dest.writeParcelable(parcelable, 0)
        }
        val value = if (enabled) 1 else 0
        // Parcel.writeBoolean exists only from API 29. Older devices get the flag as a 0/1 int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(value != 0)
        } else {
            dest.writeInt(value)
        }
        dest.writeString(title)
    }

    /**
     * @suppress
     */
    override fun toString(): String = "AEProductPicker"

    /**
     * @suppress
     */
    final override fun validate() {
        super.validate()
        if (!this::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEProductPicker is missing")
        }
    }

    /**
     * @suppress
     */
    companion object {

        /**
         * The creator objects that handle the creation of the corresponding class from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<VinParserTemplate> {
            override fun createFromParcel(source: Parcel): VinParserTemplate = VinParserTemplate(source)

            override fun newArray(size: Int): Array<VinParserTemplate?> = arrayOfNulls(size)
        }
    }
}
