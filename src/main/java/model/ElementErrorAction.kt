package model

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ElementTemplate
import o.ParcelHelper
import o.ParcelableModel as ParcelableElement

/**
 * Element with a required name and a required template.
 */
class ElementErrorAction : ParcelableElement, Parcelable {

    /**
     * A null name is read back as an empty string, so after a round trip an empty name and a
     * missing one look the same.
     */
    constructor(source: Parcel) : this() {
        this.name = source.readString() ?: ""
        this.template = ParcelHelper.readParcelable(source) as ElementTemplate
    }

    /** Required name field */
    lateinit var name: String

    /** Required template field */
    lateinit var template: ElementTemplate

    var elementName: String = "ElementErrorAction"

    /** Default constructor */
    constructor()

    /**
     * Both fields are lateinit, so writing before name and template are set throws
     * UninitializedPropertyAccessException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The template is written as its class name followed by the parcelable itself
        val templateParcelable = template as Parcelable
        dest.writeString(templateParcelable.javaClass.name)
        dest.writeParcelable(templateParcelable, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ElementErrorAction"
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ElementErrorAction> {
            override fun createFromParcel(source: Parcel): ElementErrorAction = ElementErrorAction(source)

            override fun newArray(size: Int): Array<ElementErrorAction?> = arrayOfNulls(size)
        }
    }
}
