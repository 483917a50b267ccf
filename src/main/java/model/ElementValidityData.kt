/*
 * Carries a required validity flag, an optional text and an optional template across an Android
 * Parcel. writeToParcel writes them in that order and the Parcel constructor reads them back in
 * the same order: the flag, then the text behind a 1 or 0 presence int, then the template through
 * ParcelHelper.
 */
package model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ElementTemplate
import o.ParcelHelper
import o.ParcelableModel as ParcelableElement
import kotlin.properties.Delegates

/**
 * Element with a required validity flag, an optional text and an optional template.
 */
class ElementValidityData : ParcelableElement, Parcelable {

    constructor(source: Parcel) : this() {
        // Read with ParcelHelper's compat reader so it matches either branch of the version check
        // in writeToParcel.
        this.valid = ParcelHelper.readBooleanCompat(source)
        if (source.readInt() != 0) {
            this.text = source.readString()
        }
        if (source.readInt() != 0) {
            this.template = ParcelHelper.readParcelable(source) as ElementTemplate
        }
    }

    /** Required valid field */
    var valid: Boolean by Delegates.notNull()

    /** Optional text field */
    var text: String? = null

    /** Optional template field */
    var template: ElementTemplate? = null

    var elementName: String = "ElementValidityData"

    /** Default constructor */
    constructor()

    /**
     * Reading valid throws IllegalStateException if it was never assigned, as after the default
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeBoolean only exists from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(valid)
        } else {
            dest.writeInt(if (valid) 1 else 0)
        }
        // A lone 0 stands for a null text.
        text?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
        ParcelHelper.writeNullableParcelable(dest, template as Parcelable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ElementValidityData"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ElementValidityData> {
            override fun createFromParcel(source: Parcel): ElementValidityData = ElementValidityData(source)

            override fun newArray(size: Int): Array<ElementValidityData?> = arrayOfNulls(size)
        }
    }
}
