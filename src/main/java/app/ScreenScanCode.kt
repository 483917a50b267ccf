/*
 * Models a scan-code screen element on top of ScreenElement and serializes it to an Android
 * Parcel, writing its own fields after the superclass's fields. The Parcel constructor reads the
 * same sequence back after super(parcel), so writeToParcel and that constructor must keep the same
 * field order. accountKey and postScanAction are lateinit and required, and validate() checks
 * them. The other references and strings are nullable, and the size of items is written before its
 * elements. CREATOR rebuilds instances through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as BlockModel
import app.ActionAbstract as PostScanAction
import o.AccountParserScreen as ScreenElement
import o.LabelText as ContentModel
import o.ParcelHelper

open class ScreenScanCode : ScreenElement {
    
    private val typeName: String = "AEScreenScanCode"
    final override fun typeName(): String {
        return typeName
    }
    
    
    /**
     * Defaults to 1, but reading from a Parcel overwrites it. It is written near the end, after
     * fifthRef, and not next to count.
     */
    var version: Int = 1
    
    
    var firstRef: ScreenPartModel? = null
    
    
    var secondRef: BlockModel? = null
    
    
    lateinit var accountKey: String
    
    
    var optionalKey: String? = null
    
    
    /**
     * Written as a bare int with no presence flag, because it cannot be null.
     */
    var count: Int = 0
    
    
    var optionalName: String? = null
    
    
    var optionalLabel: String? = null
    
    
    var thirdRef: ContentModel? = null
    
    
    var fourthRef: SectionModel? = null
    
    
    lateinit var postScanAction: PostScanAction
    
    
    var fifthRef: ContentModel? = null
    
    
    var items: List<ScreenItemModel>? = null
    
    
    constructor() : super()
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeParcelable(dest, firstRef as Parcelable?)
        ParcelHelper.writeParcelable(dest, secondRef as Parcelable?)
        // accountKey and postScanAction must be set before writing. validate() reports
        // either one if it is missing.
        dest.writeString(accountKey)
        
        // Nullable strings are preceded by a presence flag
        val optionalKey = this.optionalKey
        if (optionalKey != null) {
            dest.writeInt(1)
            dest.writeString(optionalKey)
        } else {
            dest.writeInt(0)
        }
        
        dest.writeInt(count)
        
        val optionalName = this.optionalName
        if (optionalName != null) {
            dest.writeInt(1)
            dest.writeString(optionalName)
        } else {
            dest.writeInt(0)
        }
        
        val optionalLabel = this.optionalLabel
        if (optionalLabel != null) {
            dest.writeInt(1)
            dest.writeString(optionalLabel)
        } else {
            dest.writeInt(0)
        }
        ParcelHelper.writeParcelable(dest, thirdRef as Parcelable?)
        ParcelHelper.writeParcelable(dest, fourthRef as Parcelable?)
        // Required value: written with its class name and without a presence flag
        val postScanParcelable = postScanAction as Parcelable
        dest.writeString(postScanParcelable.javaClass.name)
        dest.writeParcelable(postScanParcelable, 0)
        ParcelHelper.writeParcelable(dest, fifthRef as Parcelable?)
        dest.writeInt(version)
        // A size of -1 marks a null list, so the reader can tell null from empty. A null list
        // writes -1 and nothing else, an empty list writes 0, and a two-item list writes 2
        // followed by two class-name and parcelable pairs.
        val itemsSize = if (items != null) items!!.size else -1
        dest.writeInt(itemsSize)
        items?.forEach {
            val itemParcelable = it as Parcelable
            dest.writeString(itemParcelable.javaClass.name)
            dest.writeParcelable(itemParcelable, 0)
        }
    }
    
    override fun toString(): String {
        return "AEScreenScanCode"
    }
    
    /**
     * Runs the superclass checks first, then throws a RuntimeException naming the first missing
     * required field; accountKey is checked before postScanAction.
     */
    final override fun validate() {
        super.validate()
        if (!::accountKey.isInitialized) {
            throw RuntimeException("Required response field accountKey of type AEScreenScanCode is missing")
        }
        if (!::postScanAction.isInitialized) {
            throw RuntimeException("Required response field postScanAction of type AEScreenScanCode is missing")
        }
    }
    
    /**
     * Each optional field is read as a flag int first, and its value is read only when the flag is
     * nonzero, mirroring the 1 or 0 written before it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.firstRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ScreenPartModel? else null
        this.secondRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as BlockModel? else null
        // A null string is read as empty, so validate() passes after reading.
        this.accountKey = parcel.readString() ?: ""
        this.optionalKey = if (parcel.readInt() != 0) parcel.readString() else null
        this.count = parcel.readInt()
        this.optionalName = if (parcel.readInt() != 0) parcel.readString() else null
        this.optionalLabel = if (parcel.readInt() != 0) parcel.readString() else null
        this.thirdRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ContentModel? else null
        this.fourthRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as SectionModel? else null
        // No presence int is read here, because writeToParcel writes none for this required field.
        this.postScanAction = ParcelHelper.readParcelable(parcel) as PostScanAction
        this.fifthRef = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ContentModel? else null
        this.version = parcel.readInt()
        val itemsSize = parcel.readInt()
        // A negative size leaves items null, zero gives an empty ArrayList, and a size of n reads
        // n items in order.
        if (itemsSize >= 0) {
            this.items = (0 until itemsSize).mapTo(ArrayList<ScreenItemModel>()) {
                ParcelHelper.readParcelable(parcel) as ScreenItemModel
            }
        }
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScreenScanCode> {
            override fun newArray(size: Int): Array<ScreenScanCode?> {
                return arrayOfNulls(size)
            }
            
            override fun createFromParcel(source: Parcel): ScreenScanCode {
                return ScreenScanCode(source)
            }
        }
    }
}
