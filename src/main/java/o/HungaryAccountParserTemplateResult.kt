/*
 * Wraps a single url string as an action, parcelled as superclass data followed by the url.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class HungaryAccountParserTemplateResult : ActionAbstract {

    final override fun actionType(): String = "ActionURL"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // Substituting the empty string for a null read means validate never rejects a
        // parcel-built instance for a missing url; only an instance made with the no-argument
        // constructor and never assigned can fail that check.
        url = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
    }

    final override fun validate() {
        super.validate()
        if (!::url.isInitialized) {
            throw RuntimeException("Required response field url of type ActionURL is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HungaryAccountParserTemplateResult> = object : Parcelable.Creator<HungaryAccountParserTemplateResult> {
            override fun createFromParcel(parcel: Parcel) = HungaryAccountParserTemplateResult(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HungaryAccountParserTemplateResult?>(size)
        }
    }

    lateinit var url: String

    override fun toString(): String = actionType()
}
