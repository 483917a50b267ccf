/*
 * Describes a floating input element that holds a main text, an optional ActionAbstract template,
 * a secondary text and an enabled flag after the parent input's data. Each string is written as a
 * 1 or 0 marker, followed by the value only when it is present, and the Parcel constructor reads
 * the same sequence back.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.InteractiveValue as BaseInputComponent

open class TopUpParserResult : BaseInputComponent {

    private val type: String = "AEInputFloating"

    @JvmField
    var text: String? = null
    @JvmField
    var bosniaTemplate: ActionAbstract? = null
    @JvmField
    var secondaryText: String? = null
    /**
     * Defaults to true for instances built with the no-argument constructor; a parceled copy takes
     * whatever value was written.
     */
    @JvmField
    var enabled: Boolean = true

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // One flag variable is reused for each presence marker; a null text was written as just 0,
        // so readString is skipped and the next int read is the template's marker.
        var copyInt = parcel.readInt() != 0
        this.text = if (copyInt) parcel.readString() else null
        copyInt = parcel.readInt() != 0
        this.bosniaTemplate = (if (copyInt) ParcelHelper.readParcelable(parcel) else null) as ActionAbstract?
        copyInt = parcel.readInt() != 0
        this.secondaryText = if (copyInt) parcel.readString() else null
        this.enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val text = this.text
        if (text != null) {
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }
        ParcelHelper.writeParcelable(parcel, this.bosniaTemplate as Parcelable?)
        val secondaryText = this.secondaryText
        if (secondaryText != null) {
            parcel.writeInt(1)
            parcel.writeString(secondaryText)
        } else {
            parcel.writeInt(0)
        }
        // The boolean is first turned into 1 or 0; from API 29 it goes through writeBoolean, below
        // that through writeInt, and the constructor reads it back with
        // ParcelHelper.readBooleanCompat.
        val enabledFlag = if (this.enabled) 1 else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            parcel.writeBoolean(enabledFlag != 0)
        } else {
            parcel.writeInt(enabledFlag)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpParserResult> = object : Parcelable.Creator<TopUpParserResult> {
            override fun createFromParcel(parcel: Parcel): TopUpParserResult {
                return TopUpParserResult(parcel)
            }

            override fun newArray(i: Int): Array<TopUpParserResult?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun elementType(): String {
        return type
    }

    override fun toString(): String {
        return "AEInputFloating"
    }
}
