/*
 * Parcelable model holding one detection and a list of templates. It is written as the detection's
 * class name and object, then a count, then each template as a class name and object pair. The
 * parcel constructor reads these back in that same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

public open class CountryData : ResponseModel {

    public var label: String = "POICountryData"

    public lateinit var detection: AutoScaleDetection

    public lateinit var templates: List<CountryTemplate>

    override fun describeContents(): Int {
        return 0
    }

    public constructor()

    @Suppress("DEPRECATION")
    public constructor(parcel: Parcel) : this() {
        detection = ParcelHelper.readTypedParcelable(parcel)
        val count = parcel.readInt()
        // A negative count leaves templates uninitialized, so reading it later throws
        // UninitializedPropertyAccessException.
        if (count >= 0) {
            templates = mutableListOf<CountryTemplate>().apply {
                for (i in 0 until count) {
                    add(ParcelHelper.readTypedParcelable(parcel))
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both lateinit fields must be set before writing, or accessing them throws here.
        parcel.writeString(detection::class.java.name)
        parcel.writeParcelable(detection as Parcelable, 0)
        // The count comes first so the reader knows how many typed entries follow; two templates
        // give 2, then two name and object pairs.
        parcel.writeInt(templates.size)
        templates.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
    }

    override fun toString(): String = "POICountryData"

    public companion object {
        @JvmField
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<CountryData> = object :
            Parcelable.Creator<CountryData> {
            override fun newArray(size: Int): Array<CountryData?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): CountryData {
                return CountryData(parcel = parcel)
            }
        }
    }
}
