/*
 * Parcelable payload element that carries a required SimNumberRecognizer after the base fields.
 * writeToParcel emits the base fields, then the recognizer's class name, then the recognizer
 * itself. The parcel constructor hands the parcel, past the base fields, to
 * ParcelHelper.readParcelable and casts the result, so both sides must keep this order. validate
 * throws when recognizer was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.AEElement as PayloadBase
import o.ParcelHelper as ParcelableCodec

open class PromoMessage : PayloadBase {
    private val messageType = "AEPromoMessage"
    lateinit var recognizer: SimNumberRecognizer

    final override fun elementType(): String {
        return messageType
    }

    constructor()

    constructor(src: Parcel) : super(src) {
        recognizer = ParcelableCodec.readParcelable(src) as SimNumberRecognizer
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The class name is written ahead of the parcelable so the reader can resolve its type
        val parcelable = recognizer as Parcelable
        dest.writeString(parcelable::class.java.name)
        dest.writeParcelable(parcelable, 0)
    }

    override fun toString(): String {
        return messageType
    }

    final override fun validate() {
        super.validate()
        // Catches instances built with the no-argument constructor whose recognizer was never set.
        if (!::recognizer.isInitialized) {
            throw RuntimeException("Required response field data of type $messageType is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoMessage> = object : Parcelable.Creator<PromoMessage> {
            override fun createFromParcel(`in`: Parcel): PromoMessage {
                return PromoMessage(`in`)
            }

            override fun newArray(size: Int): Array<PromoMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
