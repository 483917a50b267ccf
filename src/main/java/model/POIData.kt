/*
 * Holds two lists, templates and recognizers, and copies them through an Android Parcel as a count
 * followed by the elements. The writer puts each element's class name before the element itself.
 * The reader hands each element to ParcelableHelper.readParcelable and casts it to the list's
 * element type, so an element of another type throws ClassCastException.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper as ParcelableHelper
import o.ParcelableModel

open class POIData : ParcelableModel {
    var label = "POIData"
    lateinit var templates: List<BarcodeTemplate>
    lateinit var recognizers: List<BarcodeItem>

    override fun describeContents() = 0

    constructor()

    constructor(parcel: Parcel) : this() {
        var size = parcel.readInt()
        // A negative count leaves templates unassigned, while zero gives an empty list. The cast
        // is needed because the property is declared as a read-only List.
        if (size >= 0) {
            templates = ArrayList()
            for (i in 0 until size) {
                (templates as MutableList<BarcodeTemplate>).add(ParcelableHelper.readParcelable(parcel) as BarcodeTemplate)
            }
        }
        size = parcel.readInt()
        if (size >= 0) {
            recognizers = ArrayList()
            for (i in 0 until size) {
                (recognizers as MutableList<BarcodeItem>).add(ParcelableHelper.readParcelable(parcel) as BarcodeItem)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each element is preceded by its class name.
        parcel.writeInt(templates.size)
        // For two templates the parcel holds 2, then a class name and element twice, and then the
        // recognizers count.
        for (parcelable in templates) {
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable as Parcelable, 0)
        }
        parcel.writeInt(recognizers.size)
        for (parcelable in recognizers) {
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable as Parcelable, 0)
        }
    }

    override fun toString() = "POIData"

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<POIData> {
            override fun newArray(size: Int) = arrayOfNulls<POIData>(size)
            override fun createFromParcel(parcel: Parcel): POIData = POIData(parcel)
        }
    }
}
