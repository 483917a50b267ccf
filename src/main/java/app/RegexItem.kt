/*
 * Defines an element reported as "AEChartLine" by both elementType and toString. It adds no
 * fields, so parcel reading, writing and validation all defer to the superclass. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import model.AEChart as ParcelResponse

open class RegexItem: ParcelResponse {
    
    constructor(): super() {
        
    }
    
    constructor(parcel: Parcel): super(parcel) {
        
    }
    
    final override fun elementType(): String {
        return "AEChartLine"
    }
    
    final override fun validate() {
        super.validate()
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        
    }
    
    override fun toString(): String {
        return "AEChartLine"
    }

    companion object {
        
        
        @JvmField
        val CREATOR = object: Parcelable.Creator<RegexItem> {
            
            override fun createFromParcel(parcel: Parcel): RegexItem {
                return RegexItem(parcel)
            }
            
            override fun newArray(size: Int): Array<RegexItem?> {
                return arrayOfNulls(size)
            }
            
        }
        
    }
    
}
