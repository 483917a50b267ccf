/*
 * Adds one required PromoData value to BaseMessage and moves it through a Parcel after the base
 * fields. CREATOR rebuilds the message through the parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper
import o.SerbiaAccountParserTemplate as BaseMessage
import o.SimNumberRecognizer as PromoData

public open class LEPromoMessage : BaseMessage {
    final override fun typeName(): String = "LEPromoMessage"

    public lateinit var data: PromoData

    public constructor() : super()

    /**
     * data must be assigned before this runs. It is written as class name then parcelable, the
     * form the constructor reads back with ParcelHelper.readTypedParcelable before casting to
     * PromoData.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = this.data as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    public override fun toString(): String = "LEPromoMessage"

    public constructor(parcel: Parcel) : super(parcel) {
        this.data = ParcelHelper.readTypedParcelable(parcel) as PromoData
    }

    /**
     * A successful unparcel always sets data, so this check fails only on an instance built with
     * the empty constructor and never given data.
     */
    public final override fun validate() {
        super.validate()
        if (!this::data.isInitialized) {
            throw RuntimeException("Required response field data of type LEPromoMessage is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LEPromoMessage> = object : Parcelable.Creator<LEPromoMessage> {
            public override fun createFromParcel(parcel: Parcel): LEPromoMessage =
                    LEPromoMessage(parcel)

            public override fun newArray(size: Int): Array<LEPromoMessage?> = arrayOfNulls(size)
        }
    }
}
