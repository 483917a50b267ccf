package common

import android.os.Parcel
import android.os.Parcelable
import app.AEElement
import o.ParcelHelper

/**
 * A barcode element: the code text (data) drawn as a "barcode/qr" or "barcode/pdf417" format, with
 * the code's text shown under it when showCode is set.
 */
open class AEBarcode : AEElement {

    private val typeName = "AEBarcode"

    var format: String = ""

    var data: String? = null

    var showCode: Boolean = false

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        format = parcel.readString() ?: ""
        data = parcel.readString()
        showCode = ParcelHelper.readBoolean(parcel)
    }

    override fun elementType(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(format)
        dest.writeString(data)
        ParcelHelper.writeBoolean(dest, showCode)
    }

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEBarcode> = object : Parcelable.Creator<AEBarcode> {
            override fun createFromParcel(parcel: Parcel): AEBarcode = AEBarcode(parcel)

            override fun newArray(size: Int): Array<AEBarcode?> = arrayOfNulls(size)
        }
    }
}
