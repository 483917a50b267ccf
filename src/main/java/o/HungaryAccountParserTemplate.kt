/*
 * Wraps a single uri string as an action and copies it through a Parcel after the superclass data.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class HungaryAccountParserTemplate : ActionAbstract {

    final override fun actionType(): String = "ActionURI"

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes the empty string, so an object built from a parcel
        // has uri initialised and passes the uri check in validate.
        uri = parcel.readString() ?: ""
    }

    /**
     * uri must be set before writing, since reading an unset lateinit throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(uri)
    }

    final override fun validate() {
        super.validate()
        if (!::uri.isInitialized) {
            throw RuntimeException("Required response field uri of type ActionURI is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HungaryAccountParserTemplate> = object : Parcelable.Creator<HungaryAccountParserTemplate> {
            override fun createFromParcel(parcel: Parcel) = HungaryAccountParserTemplate(parcel)
            override fun newArray(size: Int) = arrayOfNulls<HungaryAccountParserTemplate?>(size)
        }
    }

    lateinit var uri: String

    override fun toString(): String = actionType()
}
