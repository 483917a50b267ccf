/*
 * Adds a required background image and three optional label templates to the base picker item, and
 * carries them through a Parcel after the base fields. The parcel constructor must read in exactly
 * the order writeToParcel writes. validate rejects an item whose background was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import o.AbstractPickerItem
import o.ImageInfo as ParserResult
import o.LabelText

open class HeaderPickerItem : AbstractPickerItem {
    lateinit var background: ParserResult
    var leftTemplate: LabelText? = null
    var middleTemplate: LabelText? = null
    var rightTemplate: LabelText? = null
    
    private val token = "HeaderPickerItem"
    
    final override fun getTypeName(): String = token
    
    constructor() : super()
    
    constructor(parcel: Parcel) : super(parcel) {
        background = ParcelHelper.readTypedParcelable(parcel) as ParserResult
        
        // Each optional template is preceded by an int flag; zero means absent, and nothing more
        // is read for it.
        leftTemplate = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as LabelText?
        } else null
        
        middleTemplate = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as LabelText?
        } else null
        
        rightTemplate = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as LabelText?
        } else null
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        
        // The class name is written before the background, matching the typed read that opens the
        // parcel constructor; an unset background throws here as an uninitialized lateinit.
        parcel.writeString(background::class.java.name)
        parcel.writeParcelable(background, 0)
        
        ParcelHelper.writeNullableTypedParcelable(parcel, leftTemplate)
        ParcelHelper.writeNullableTypedParcelable(parcel, middleTemplate)
        ParcelHelper.writeNullableTypedParcelable(parcel, rightTemplate)
    }
    
    override fun toString(): String = token
    
    final override fun validate() {
        super.validate()
        if (!::background.isInitialized) throw RuntimeException("Required response field background of type HeaderPickerItem is missing")
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeaderPickerItem> {
            override fun createFromParcel(parcel: Parcel): HeaderPickerItem {
                return HeaderPickerItem(parcel)
            }
            
            override fun newArray(size: Int): Array<HeaderPickerItem?> = arrayOfNulls(size)
        }
    }
}
