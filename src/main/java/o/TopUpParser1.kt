/*
 * Describes a checkbox input element that carries one SloveniaReferenceParserTemplate, three
 * ActionAbstract templates and an integer state on top of its parent input. writeToParcel appends
 * these five values after the parent's data, and the Parcel constructor reads them back in the
 * same order, so the two must be changed together.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.InteractiveValue as BaseInputComponent

open class TopUpParser1 : BaseInputComponent {

    private val type: String = "AEInputCheckbox"

    @JvmField
    var sloveniaTemplate: SloveniaReferenceParserTemplate? = null
    @JvmField
    var firstBosniaTemplate: ActionAbstract? = null
    @JvmField
    var secondBosniaTemplate: ActionAbstract? = null
    @JvmField
    var thirdBosniaTemplate: ActionAbstract? = null
    /**
     * Kept as a raw integer with no range check here, so whatever value is written comes back
     * unchanged.
     */
    @JvmField
    var state: Int = 0

    constructor() : super()

    /**
     * The parent constructor consumes its own fields first, which leaves the parcel at the first
     * value this class appended.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Each nullable value is preceded by a presence flag
        this.sloveniaTemplate = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as SloveniaReferenceParserTemplate?
        this.firstBosniaTemplate = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ActionAbstract?
        this.secondBosniaTemplate = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ActionAbstract?
        this.thirdBosniaTemplate = (if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null) as ActionAbstract?
        this.state = parcel.readInt()
    }

    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // These four writes and the state int must stay in the constructor's read order; swapping
        // two templates here would load each into the other's field.
        ParcelHelper.writeParcelable(parcel, this.sloveniaTemplate as Parcelable?)
        ParcelHelper.writeParcelable(parcel, this.firstBosniaTemplate as Parcelable?)
        ParcelHelper.writeParcelable(parcel, this.secondBosniaTemplate as Parcelable?)
        ParcelHelper.writeParcelable(parcel, this.thirdBosniaTemplate as Parcelable?)
        parcel.writeInt(this.state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpParser1> = object : Parcelable.Creator<TopUpParser1> {
            override fun createFromParcel(parcel: Parcel): TopUpParser1 {
                return TopUpParser1(parcel)
            }

            override fun newArray(i: Int): Array<TopUpParser1?> {
                return arrayOfNulls(i)
            }
        }
    }

    final override fun elementType(): String {
        return type
    }

    override fun toString(): String {
        return "AEInputCheckbox"
    }
}
