/*
 * Holds two optional ElementValueModel references and an optional string, and serializes them to
 * an Android Parcel. writeToParcel writes first, second and extra in that order. The Parcel
 * constructor reads them back in the same order and expects a nonzero int before each value that
 * is present. CREATOR rebuilds instances through that constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class PayerInfo() : AdaptiveModel {
    
    private val elementName: String = "AdaptiveElement"
    open fun elementType(): String {
        return elementName
    }
    
    
    var first: ElementValueModel? = null
    
    
    var second: ElementValueModel? = null
    
    
    var extra: String? = null
    
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelHelper.writeParcelable(dest, first as Parcelable?)
        ParcelHelper.writeParcelable(dest, second as Parcelable?)
        
        // Nullable strings are preceded by a presence flag
        val extra = this.extra
        if (extra != null) {
            dest.writeInt(1)
            dest.writeString(extra)
            // Returning here skips the absent flag below, so exactly one flag int is written: 1
            // followed by the text, or 0 alone.
            return
        }
        dest.writeInt(0)
    }
    
    override fun toString(): String {
        return "AdaptiveElement"
    }
    
    /**
     * This class has no required fields to check, so this does nothing and subclasses can override
     * it.
     */
    open fun validate() {
    }
    
    constructor(parcel: Parcel) : this() {
        this.first = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ElementValueModel? else null
        this.second = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ElementValueModel? else null
        this.extra = if (parcel.readInt() != 0) parcel.readString() else null
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayerInfo> {
            override fun newArray(size: Int): Array<PayerInfo?> {
                return arrayOfNulls(size)
            }
            
            override fun createFromParcel(source: Parcel): PayerInfo {
                return PayerInfo(source)
            }
        }
    }
}
