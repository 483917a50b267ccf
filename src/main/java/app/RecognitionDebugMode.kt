/*
 * Defines a template response reported as "ActionLocationSelectorDialog" that carries an optional
 * list of ValueItem entries, a collection flag and an optional nested status response. The Parcel
 * constructor reads these after the superclass fields in the same order writeToParcel writes them:
 * list count and items, flag, then status. CREATOR rebuilds instances through that constructor.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class RecognitionDebugMode: TemplateResponse {
    
    constructor(): super() {
        
    }
    
    constructor(parcel: Parcel): super(parcel) {
        // A negative count leaves aeValues null, so a null list and an empty list come back
        // distinct.
        val size = parcel.readInt()
        if(size >= 0) {
            aeValues = ArrayList()
            for(index in 0 until size) {
                (aeValues as MutableList<ValueItem>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        appliedDataCollected = ParcelHelper.readBoolean(parcel)
        val _status = parcel.readInt()
        // A zero int is read as no status; any other value means a typed parcelable follows.
        status = if(_status == 0) null else ParcelHelper.readTypedParcelable(parcel)
    }
    
    final override fun templateType(): String {
        return "ActionLocationSelectorDialog"
    }
    
    var aeValues: List<ValueItem>? = null
    
    /**
     * Instances built with the no-arg constructor start with this flag set to true.
     */
    var appliedDataCollected = true
    
    var status: TemplateResponse? = null
    
    final override fun validateTemplate() {
        super.validateTemplate()
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val values = aeValues
        // Writes -1 for a null list; an empty list writes 0 and no items.
        parcel.writeInt(values?.size ?: -1)
        if(values != null) {
            for(item in values) {
                val parcelable = item as Parcelable
                // Each item is written as its runtime class name followed by the parcelable
                // itself.
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        // Parcel.writeBoolean is only available from API 29, so older versions write the flag as 1
        // or 0.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(appliedDataCollected)
        } else {
            parcel.writeInt(if (appliedDataCollected) 1 else 0)
        }
        val parcelable = status as Parcelable?
        ParcelHelper.writeNullableParcelable(parcel, parcelable)
    }
    
    override fun toString(): String {
        return "ActionLocationSelectorDialog"
    }

    companion object {
        
        
        @JvmField
        val CREATOR = object: Parcelable.Creator<RecognitionDebugMode> {
            
            override fun createFromParcel(parcel: Parcel): RecognitionDebugMode {
                return RecognitionDebugMode(parcel)
            }
            
            override fun newArray(size: Int): Array<RecognitionDebugMode?> {
                return arrayOfNulls(size)
            }
            
        }
        
    }
    
}
