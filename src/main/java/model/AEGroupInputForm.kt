/*
 * A group element that carries one optional action template after the base group's fields. The
 * template is written after the base data and read back after it, with a flag telling whether a
 * value follows.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.readTypedParcelable
import o.writeNullableParcelable

open class AEGroupInputForm : AEGroup {
    private val label: String = "AEGroupInputForm"

    var template: ActionAbstract? = null

    final override fun validate() {
        super.validate()
    }

    final override fun elementType(): String {
        return label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The template must be Parcelable when set, or this cast throws; null passes through as an
        // absent value.
        dest.writeNullableParcelable(template as Parcelable?)
    }

    constructor() : super()

    constructor(source: Parcel) : super(source) {
        // A non-zero flag precedes the optional value
        this.template = if (source.readInt() != 0) source.readTypedParcelable() else null
    }

    override fun toString(): String {
        return label
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupInputForm> = object : Parcelable.Creator<AEGroupInputForm> {
            override fun createFromParcel(source: Parcel): AEGroupInputForm {
                return AEGroupInputForm(source)
            }

            override fun newArray(size: Int): Array<AEGroupInputForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
