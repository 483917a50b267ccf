/*
 * Models a collapsible group element that adds an enabled flag, a required closed title, an
 * optional text and three nullable references to GroupElement, and moves them through an Android
 * Parcel. writeToParcel appends these fields after the superclass's fields. The Parcel constructor
 * reads them back in exactly that order after super(parcel), so adding, removing or reordering a
 * field means changing both methods together. CREATOR lets Android rebuild instances through that
 * constructor.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import model.AEGroup as GroupElement
import o.LabelText as ContentModel
import o.ParcelHelper
import app.ActionAbstract as BlockModel

open class CollapsibleGroup : GroupElement {
    
    /**
     * Returned by elementType(), and the same text that toString() returns.
     */
    private val typeName: String = "AEGroupCollapsibleAbstract"
    override fun elementType(): String {
        return typeName
    }
    
    
    var enabled: Boolean = true
    
    
    
    /**
     * Has no default value, so reading it before assignment throws, including in writeToParcel,
     * and validate() reports it as missing.
     */
    lateinit var closedTitle: String
    
    
    var sloveniaRef: ContentModel? = null
    
    
    var optionalText: String? = null
    
    
    var bosniaRef: BlockModel? = null
    
    
    var bosniaRef2: BlockModel? = null
    
    
    constructor() : super()
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Parcel.writeBoolean exists only from API 29, so older devices store the flag as the int
        // 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(enabled)
        } else {
            dest.writeInt(if (enabled) 1 else 0)
        }
        dest.writeString(closedTitle)
        ParcelHelper.writeParcelable(dest, sloveniaRef as Parcelable?)
        
        // Nullable strings are preceded by a presence flag
        val optionalText = this.optionalText
        if (optionalText != null) {
            dest.writeInt(1)
            dest.writeString(optionalText)
        } else {
            dest.writeInt(0)
        }
        
        ParcelHelper.writeParcelable(dest, bosniaRef as Parcelable?)
        ParcelHelper.writeParcelable(dest, bosniaRef2 as Parcelable?)
    }
    
    override fun toString(): String {
        return "AEGroupCollapsibleAbstract"
    }
    
    override fun validate() {
        super.validate()
        if (!::closedTitle.isInitialized) {
            throw RuntimeException("Required response field closedTitle of type AEGroupCollapsibleAbstract is missing")
        }
    }
    
    constructor(parcel: Parcel) : super(parcel) {
        this.enabled = ParcelHelper.readBoolean(parcel)
        // A null title becomes an empty string, so closedTitle is always initialized after reading
        // and validate() does not reject it.
        this.closedTitle = parcel.readString() ?: ""
        this.sloveniaRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ContentModel? else null
        this.optionalText = if (parcel.readInt() != 0) parcel.readString() else null
        this.bosniaRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as BlockModel? else null
        this.bosniaRef2 = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as BlockModel? else null
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollapsibleGroup> {
            override fun newArray(size: Int): Array<CollapsibleGroup?> {
                return arrayOfNulls(size)
            }
            
            override fun createFromParcel(source: Parcel): CollapsibleGroup {
                return CollapsibleGroup(source)
            }
        }
    }
}
