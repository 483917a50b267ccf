/*
 * Expanded variant of AEPromoBanner that adds no fields: parcelling and validation go straight to
 * the superclass, and only the reported type name differs. validate and elementType are final
 * here, so subclasses cannot change them.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.AEPromoBanner as AEPromoBannerComponent

open class AEPromoBannerExpanded: AEPromoBannerComponent {

    /**
     * This is returned by elementType and toString to identify the concrete type.
     */
    private val type: String = "AEPromoBannerExpanded"


    constructor() : super()

    /**
     * Nothing is read after the superclass data, matching writeToParcel, which writes nothing
     * more.
     */
    constructor (parcel: Parcel)  : super(parcel) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel,flags)
    }

    final override fun validate() {
        super.validate()
    }

    final override fun elementType(): String {
        return type
    }

    override fun toString(): String {
        return type
    }

    companion object CREATOR : Parcelable.Creator<AEPromoBannerExpanded> {
        override fun createFromParcel(parcel: Parcel): AEPromoBannerExpanded {
            return AEPromoBannerExpanded(
                parcel
            )
        }

        override fun newArray(size: Int): Array<AEPromoBannerExpanded?> {
            return arrayOfNulls(size)
        }
    }

}
