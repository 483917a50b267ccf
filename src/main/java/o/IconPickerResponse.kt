package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as Header
import app.ActionAbstract
import o.PickerItem as IconPickerItem
import o.ValueModel as BaseResponse

/**
 * Parcel round trips need the constructor below to read fields in the same order writeToParcel
 * writes them: base fields, item count and items, header, isRead, isEnabled, uncheckAction,
 * singleChoice, allowMultiple.
 */
open class IconPickerResponse : BaseResponse {

    private val type = "AEIconPicker"

    final override fun elementType(): String = type

    lateinit var items: List<IconPickerItem>
    var header: Header? = null
    var isRead: Boolean = false
    var isEnabled: Boolean = false
    // What the icon picker presenter reads besides: the action run when an icon is unchecked,
    // whether checking an icon is handled at all, and whether several icons may stay checked.
    var uncheckAction: ActionAbstract? = null
    var singleChoice: Boolean = false
    var allowMultiple: Boolean = false

    constructor() {
        this.isEnabled = true
    }

    /**
     * A negative item count leaves items uninitialized, so validate() then throws.
     */
    constructor(parcel: Parcel) : super(parcel) {
        var numElements = parcel.readInt()
        if (numElements >= 0) {
            items = ArrayList<IconPickerItem>()
            for (i in 0..numElements - 1) {
                (this.items as MutableList<IconPickerItem>).add(ParcelHelper.readParcelable(parcel))
            }
        }
        this.header = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        this.isRead = ParcelHelper.readBooleanCompat(parcel)
        this.isEnabled = ParcelHelper.readBooleanCompat(parcel)
        this.uncheckAction = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        this.singleChoice = ParcelHelper.readBooleanCompat(parcel)
        this.allowMultiple = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun toString(): String {
        return "AEIconPicker"
    }

    final override fun validate() {
        super.validate()

        // items is lateinit, so a response whose items were never assigned fails here.
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type AEIconPicker is missing")
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(this.items!!.size)
        // Each item is written as its class name followed by the parcelable itself
        for (ie in this.items!!) {
            val p: Parcelable? = ie as Parcelable
            parcel.writeString(p!!::class.java.getName())
            parcel.writeParcelable(p, 0)
        }
        ParcelHelper.writeParcelable(parcel, this.header)
        // On API 29 and up writeBoolean stores an int 1 or 0, so both branches produce the same
        // data and readBooleanCompat can read either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.isRead)
        } else {
            parcel.writeInt(if (this.isRead) 1 else 0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(this.isEnabled)
        } else {
            parcel.writeInt(if (this.isEnabled) 1 else 0)
        }
        ParcelHelper.writeParcelable(parcel, this.uncheckAction)
        ParcelHelper.writeBoolean(parcel, this.singleChoice)
        ParcelHelper.writeBoolean(parcel, this.allowMultiple)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IconPickerResponse> {

            override fun createFromParcel(parcel: Parcel): IconPickerResponse {
                return IconPickerResponse(parcel)
            }

            override fun newArray(i: Int): Array<IconPickerResponse?> {
                return arrayOfNulls(i)
            }
        }
    }


}
