/*
 * Carries a group element's corner radius and rounded flag through a Parcel, after the data that
 * AEGroup writes. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them, so the two must change together. validate turns a corner radius that
 * was never assigned into a RuntimeException.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import model.AEGroup
import o.ParcelHelper as ParcelUtils

open class AEGroupRounded : AEGroup {

    private val typeLabel = "AEGroupRounded"

    /**
     * Has no default, so reading this before it is assigned throws IllegalStateException; validate
     * relies on that.
     */
    var cornerRadius by Delegates.notNull<Int>()
    var roundedFlag = false

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        cornerRadius = parcel.readInt()
        roundedFlag = ParcelUtils.readBooleanCompat(parcel)

    }

    final override fun elementType() = typeLabel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(cornerRadius)
        val roundedFlagInt = if (roundedFlag) 1 else 0
        // Parcel.writeBoolean exists only from API 29 (Q); older versions write the flag as the
        // int 1 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(roundedFlagInt != 0)
        } else {
            parcel.writeInt(roundedFlagInt)
        }
    }


    override fun toString(): String = "AEGroupRounded"

    @Throws(RuntimeException::class)
    final override fun validate() {
        super.validate()
        try {
            // Reading the property is the whole check: a notNull delegate that was never set
            // throws here.
            cornerRadius
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field cornerRadius of type AEGroupRounded is missing")
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEGroupRounded> {
            override fun createFromParcel(parcel: Parcel): AEGroupRounded {
                return AEGroupRounded(parcel)
            }

            override fun newArray(size: Int): Array<out AEGroupRounded?> = arrayOfNulls(size)
        }
    }
}
