package o

import android.os.Parcel
import android.os.Parcelable
import o.ButtonStyleAbstract as ParcelableBase

open class LinkButtonStyle : ParcelableBase {
    /**
     * typeName() and toString() both return the fixed label; subclasses cannot override
     * typeName().
     */
    final override fun typeName(): String {
        return label
    }

    private val label = "LinkButtonStyle"

    override fun toString(): String {
        return label
    }

    final override fun validate() {
        super.validate()
    }

    /**
     * Defaults to 20 unless read from a parcel.
     */
    var value = 20

    constructor() : super() {}
    /**
     * Read order must mirror writeToParcel: superclass fields first, then value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the superclass fields to match the parcel constructor.
        parcel.writeInt(value)
    }

    companion object {
        /**
         * A constant that is used externally to easily write a parcelable to a parcel and create it from it.
         *
         *
         * This field is required to be in every class that is parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LinkButtonStyle> =
                object : Parcelable.Creator<LinkButtonStyle> {
                    /**
                     * Creates a parcelable from a parcel.
                     *
                     * @param parcel Parcel from which the parcelable is read.
                     *
                     * @return Parcelable that's created from the parcel.
                     */
                    override fun createFromParcel(parcel: Parcel): LinkButtonStyle {
                        // Always builds a plain LinkButtonStyle, so a parcelled subclass comes back as
                        // the base type unless it has its own CREATOR.
                        return LinkButtonStyle(parcel)
                    }

                    /**
                     * Creates an array of parcelables.
                     *
                     * @param size Number of parcelables to be stored in the array.
                     *
                     * @return Array of parcelables that's created.
                     */
                    override fun newArray(size: Int): Array<LinkButtonStyle?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
