package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.ButtonStyleAbstract as StyleDefinition

/**
 * The subclass fields enabled and limit are written after the StyleDefinition fields, and read
 * back in the same order.
 */
open class SimNumberRecognizerTemplate : StyleDefinition {

    private val styleName = "RoundedButtonStyle"

    var enabled: Boolean = true

    var limit: Int = 20

    final override fun typeName(): String {
        return styleName
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        super.writeToParcel(p0, p1)
        // Parcel.writeBoolean exists only from API 29. It writes a 1 or 0 int, the same format as
        // the fallback branch, so readBooleanCompat reads both.
        if (Build.VERSION.SDK_INT >= 29) {
            p0.writeBoolean(enabled)
        } else {
            p0.writeInt(if (enabled) 1 else 0)
        }
        p0.writeInt(limit)
    }


    override fun toString(): String {
        return styleName
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimNumberRecognizerTemplate> {
            override fun newArray(p0: Int): Array<SimNumberRecognizerTemplate?> {
                return arrayOfNulls(p0)
            }

            override fun createFromParcel(p0: Parcel): SimNumberRecognizerTemplate {
                return SimNumberRecognizerTemplate(p0)
            }
        }
    }

    constructor() : super()

    constructor(p0: Parcel) : super(p0) {
        enabled = p0.readBooleanCompat()
        limit = p0.readInt()
    }
}
