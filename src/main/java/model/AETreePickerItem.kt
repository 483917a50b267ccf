/*
 * Parcelable model of one tree picker entry. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so a change to one must be made to the other. parentId and
 * template are each preceded by an int flag, 1 when present and 0 when absent. validate reports
 * either of the two required lateinit fields that was never assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper
import app.ActionAbstract as AEAction
import o.LabelText

/**
 * One entry of a tree picker: its id, the id of the entry it hangs below (none for a root), the
 * text it shows and the action run when it is chosen. Parcelled in that order.
 */
open class AETreePickerItem : Parcelable {
    private val typeLabel: String = "AETreePickerItem"

    lateinit var id: String
    var parentId: String? = null
    lateinit var label: LabelText
    var template: AEAction? = null

    constructor()

    constructor(source: Parcel) {
        // A null id in the parcel becomes "" here, so validate does not see it as missing.
        id = source.readString() ?: ""
        // The flag is the one writeToParcel writes; with 0, no string follows, so none is read.
        parentId = if (source.readInt() != 0) source.readString() else null
        label = ParcelHelper.readParcelable(source)
        template = if (source.readInt() != 0) ParcelHelper.readParcelable(source) else null
    }

    open fun typeName(): String = typeLabel

    open fun validate() {
        // Only an item built with the no-arg constructor can fail this check, because the parcel
        // constructor always assigns id.
        if (!::id.isInitialized) {
            throw RuntimeException("Required response field id of type $typeLabel is missing")
        }
        if (!::label.isInitialized) {
            throw RuntimeException("Required response field label of type $typeLabel is missing")
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val parentId = parentId
        if (parentId != null) {
            dest.writeInt(1)
            dest.writeString(parentId)
        } else {
            dest.writeInt(0)
        }
        // The label's class name is written just before the label itself.
        dest.writeString(label.javaClass.name)
        dest.writeParcelable(label, 0)
        ParcelHelper.writeNullableParcelable(dest, template)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = typeLabel

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AETreePickerItem> = object : Parcelable.Creator<AETreePickerItem> {
            override fun createFromParcel(source: Parcel): AETreePickerItem = AETreePickerItem(source)

            override fun newArray(size: Int): Array<AETreePickerItem?> = arrayOfNulls(size)
        }
    }
}
