/*
 * Holds one icon picker entry and moves it through a Parcel: a required name and label template,
 * two optional images, a colour, and an optional tag, action and note. Reading follows the write
 * order exactly: name, template, first image, colour, second image, tag, action, note. A non-zero
 * int flag marks each optional value that follows it.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ParserTemplate
import o.ImageInfo as ParserResult
import o.LabelText

open class PickerItem() : Parcelable {
    lateinit var name: String
    lateinit var template: LabelText
    var first: ParserResult? = null
    var second: ParserResult? = null
    var tag: String? = null
    var third: ParserTemplate? = null
    var note: String? = null
    
    var color: String = "#F5F5F5"
    var label: String = "IconPickerItem"

    // What the icon picker (AEIconPickerPresenter) reads, in declaration order: the code is the
    // name, the icon and the selected icon are the two images, the fill colour is the tag, the
    // default colour is the colour and the action is the third; an item without an icon has an
    // empty image.
    val code: String get() = name
    /**
     * Builds a fresh empty image on each call when there is no first image.
     */
    val icon: ParserResult get() = first ?: ParserResult()
    val selectedIcon: ParserResult? get() = second
    val fillColor: String? get() = tag
    val defaultColor: String get() = color
    val action: ParserTemplate? get() = third
    
    constructor(parcel: Parcel) : this() {
        // A null name in the parcel comes back as an empty string.
        name = parcel.readString() ?: ""
        
        template = ParcelHelper.readTypedParcelable(parcel) as LabelText
        
        first = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as ParserResult?
        } else null
        
        // A null colour reads back as an empty string, not the #F5F5F5 default.
        color = parcel.readString() ?: ""
        
        second = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as ParserResult?
        } else null
        
        tag = if (parcel.readInt() != 0) parcel.readString() else null
        
        third = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as ParserTemplate?
        } else null
        
        note = if (parcel.readInt() != 0) parcel.readString() else null
    }
    
    override fun describeContents(): Int = 0
    
    /**
     * label is not written, so an item read back always carries the default label; an unset name
     * or template throws as an uninitialized lateinit.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        
        // Write Template by name
        parcel.writeString(template::class.java.name)
        parcel.writeParcelable(template, 0)
        
        ParcelHelper.writeNullableTypedParcelable(parcel, first)
        parcel.writeString(color)
        ParcelHelper.writeNullableTypedParcelable(parcel, second)
        
        // The tag is copied to a local so the mutable property can be smart-cast to non-null; a
        // present tag is written as 1 then the string, and an absent one as 0 alone.
        val tag = tag
        if (tag != null) {
            parcel.writeInt(1)
            parcel.writeString(tag)
        } else {
            parcel.writeInt(0)
        }
        
        ParcelHelper.writeNullableTypedParcelable(parcel, third)
        
        val note = note
        if (note != null) {
            parcel.writeInt(1)
            parcel.writeString(note)
        } else {
            parcel.writeInt(0)
        }
    }
    
    override fun toString(): String = "IconPickerItem"
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerItem> = object : Parcelable.Creator<PickerItem> {
            override fun createFromParcel(parcel: Parcel): PickerItem = PickerItem(parcel)
            override fun newArray(size: Int): Array<PickerItem?> = arrayOfNulls(size)
        }
    }
}
