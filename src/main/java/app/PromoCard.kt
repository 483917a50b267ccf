/*
 * A parcelable response element for a promo card, with a required title and an optional image,
 * icon, subtitle and button. The parcel constructor and writeToParcel must keep the same field
 * order. validate runs the base checks first and then requires the title.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as BaseResponse
import model.ButtonModel
import o.ImageInfo as ImageModel
import o.LabelText
import o.ParcelHelper

open class PromoCard : BaseResponse {
    @JvmField
    var image: ImageModel? = null

    @JvmField
    var icon: ImageModel? = null

    /**
     * Required. It stays uninitialised until it is set or read from a parcel, and validate reports
     * it if missing.
     */
    lateinit var title: LabelText

    @JvmField
    var subtitle: LabelText? = null

    @JvmField
    var button: ButtonModel? = null
    private val responseType: String = "AEPromoCard"

    /**
     * Returns the fixed type string, and is final so subclasses cannot change it.
     */
    final override fun elementType(): String = responseType

    constructor()
    /**
     * Each nullable field is preceded by an int flag, where zero means null. The title has no flag
     * and is always read. This order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : super(parcel) {
        image = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ImageModel? else null
        icon = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ImageModel? else null
        val template = ParcelHelper.readTypedParcelable(parcel) as LabelText
        title = template
        subtitle = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as LabelText? else null
        button = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ButtonModel? else null
    }

    @Override
    override fun toString(): String {
        return "AEPromoCard"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, image)
        ParcelHelper.writeNullableParcelable(parcel, icon)
        // The title's class name is written ahead of its parcelable data with no presence flag,
        // matching the unconditional read in the parcel constructor.
        parcel.writeString(title::class.java.name)
        parcel.writeParcelable(title, 0)
        ParcelHelper.writeNullableParcelable(parcel, subtitle)
        ParcelHelper.writeNullableParcelable(parcel, button)
    }

    @Override
    final override fun validate() {
        super.validate()
        // The lateinit check turns a missing title into a runtime error here instead of a failure
        // on first access.
        if (!::title.isInitialized) throw RuntimeException("Required response field title of type AEPromoCard is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoCard> {
            override fun createFromParcel(parcel: Parcel): PromoCard = PromoCard(parcel)

            override fun newArray(size: Int): Array<PromoCard?> = arrayOfNulls(size)
        }
    }
}
