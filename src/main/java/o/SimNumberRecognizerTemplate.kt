/*
 * A button style definition that adds an enabled flag and a limit to its superclass state.
 * writeToParcel appends enabled, then limit, after the superclass fields. The Parcel constructor
 * reads them back in that same order, and typeName and toString both report the fixed style name.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.ButtonStyleAbstract as StyleDefinition

open class SimNumberRecognizerTemplate : StyleDefinition {

    private val styleName = "RoundedButtonStyle"

    var enabled: Boolean = true

    /**
     * Instances built with the no-argument constructor use 20. A parcelled instance takes the
     * written value instead.
     */
    var limit: Int = 20

    final override fun typeName(): String {
        return styleName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Parcel.writeBoolean exists only from API 29. It writes a 1 or 0 int, the same format as
        // the fallback branch, so readBooleanCompat reads both.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(enabled)
        } else {
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // Written after enabled, so the reading constructor must read the flag first.
        parcel.writeInt(limit)
    }


    override fun toString(): String {
        return styleName
    }

    /**
     * Adds no checks of its own, so any limit value passes validation.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizerTemplate> {
            override fun newArray(size: Int): Array<SimNumberRecognizerTemplate?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SimNumberRecognizerTemplate {
                return SimNumberRecognizerTemplate(parcel)
            }
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        enabled = parcel.readBooleanCompat()
        limit = parcel.readInt()
    }
}
