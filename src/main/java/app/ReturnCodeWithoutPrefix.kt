/*
 * Defines an element reported as "AEImage" that adds a required image and an integer value to the
 * superclass fields. The Parcel constructor reads them after the superclass fields in the order
 * writeToParcel writes them: image, then value. validate rejects instances whose image was never
 * assigned.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as MappedResponse
import o.ImageData
import o.ParcelHelper

open class ReturnCodeWithoutPrefix: MappedResponse {
    
    constructor(): super() {
        
    }
    
    constructor(parcel: Parcel): super(parcel) {
        // If the parcelable read here is not an ImageData, the cast throws.
        image = ParcelHelper.readTypedParcelable(parcel) as ImageData
        value = parcel.readInt()
    }
    
    final override fun elementType(): String {
        return "AEImage"
    }
    
    /**
     * Reading this before assignment throws, so validate checks isInitialized instead of touching
     * the field.
     */
    lateinit var image: ImageData
    
    /**
     * Instances built with the no-arg constructor start with a value of 0.
     */
    var value: Int = 0
    
    final override fun validate() {
        super.validate()
        
        if(!::image.isInitialized) {
            throw RuntimeException("Required response field image of type AEImage is missing")
        }
        
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = image as Parcelable
        // The runtime class name is written just before the image.
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeInt(value)
    }
    
    override fun toString(): String {
        return "AEImage"
    }

    companion object {
        
        
        @JvmField
        val CREATOR = object: Parcelable.Creator<ReturnCodeWithoutPrefix> {
            
            override fun createFromParcel(parcel: Parcel): ReturnCodeWithoutPrefix {
                return ReturnCodeWithoutPrefix(parcel)
            }
            
            override fun newArray(size: Int): Array<ReturnCodeWithoutPrefix?> {
                return arrayOfNulls(size)
            }
            
        }
        
    }
    
}
