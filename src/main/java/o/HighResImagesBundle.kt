/*
 * Holds a list-selector element whose value is picked from an option group, with a required action
 * and icon, and moves it through an Android Parcel. The Parcel constructor and writeToParcel
 * mirror each other field by field, and CREATOR hands incoming parcels to that constructor.
 * validate then checks that both required fields were filled.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ActionBase
import common.OptionGroup
import o.ImageInfo as ImageModel
import o.ValueModel as BaseParcelable

/**
 * The parcel layout is the superclass fields, then selectorAction, then selectorIcon, then optionGroup. The
 * constructor and writeToParcel must keep the same order.
 */
open class HighResImagesBundle : BaseParcelable {
    companion object CREATOR : Parcelable.Creator<HighResImagesBundle> {
        override fun createFromParcel(parcel: Parcel): HighResImagesBundle {
            return HighResImagesBundle(parcel)
        }

        override fun newArray(size: Int): Array<HighResImagesBundle?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The same type name is returned by both elementType and toString.
     */
    private val typeNameValue: String = "AESimpleListSelector"

    lateinit var selectorAction: ActionBase
    lateinit var selectorIcon: ImageModel

    /** The options the value is chosen from (the value is the chosen option's key). */
    var optionGroup: OptionGroup? = null

    final override fun elementType(): String {
        return typeNameValue
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        selectorAction = ParcelHelper.readParcelable(parcel)
        selectorIcon = ParcelHelper.readParcelable(parcel)
        // A leading int says whether an option group follows: 0 leaves optionGroup null, and
        // anything else hands the rest to OptionGroup's own parcel constructor, matching the flag
        // written in writeToParcel.
        optionGroup = if (parcel.readInt() != 0) OptionGroup(parcel) else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val selectorAction = selectorAction
        // Each required object goes out as its class name followed by the object, which
        // ParcelHelper.readParcelable in the constructor must consume in that order.
        parcel.writeString(selectorAction.javaClass.name)
        parcel.writeParcelable(selectorAction, 0)
        val selectorIcon = selectorIcon
        parcel.writeString(selectorIcon.javaClass.name)
        parcel.writeParcelable(selectorIcon, 0)
        parcel.writeInt(if (optionGroup != null) 1 else 0)
        optionGroup?.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return typeNameValue
    }

    final override fun validate() {
        super.validate()
        // Only the two lateinit fields are checked; a null optionGroup passes.
        if (!this::selectorAction.isInitialized) {
            throw RuntimeException("Required response field selectorAction of type AESimpleListSelector is missing")
        }
        if (!this::selectorIcon.isInitialized) {
            throw RuntimeException("Required response field selectorIcon of type AESimpleListSelector is missing")
        }
    }
}
