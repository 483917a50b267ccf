/*
 * Carries a constraint with a required ConstraintType result plus an optional label, a second
 * ConstraintType and a numeric amount, and moves it across Android parcels. writeToParcel and the
 * Parcel constructor must agree field by field. The result goes first as a class name followed by
 * its value. Label, secondary and amount follow, each behind an int presence flag. The CREATOR
 * hands the parcel to that constructor.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ConstraintType

open class MacedoniaAccountParserTemplate : Parcelable {

    @JvmField
    var kind: String = "Constraint"

    /**
     * Must be set before writeToParcel, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var result: ConstraintType

    @JvmField
    var label: String? = null

    @JvmField
    var secondary: ConstraintType? = null

    @JvmField
    var amount: Double? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        result = parcel.readTypedParcelable() as ConstraintType
        // A flag of 0 means null, and any other value means a string follows.
        label = if (parcel.readInt() != 0) parcel.readString() else null
        secondary = if (parcel.readInt() != 0) parcel.readTypedParcelable() as ConstraintType else null
        amount = if (parcel.readInt() != 0) parcel.readDouble() else null
    }

    override fun toString(): String {
        return "Constraint"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The class name is written ahead of the value so the reader can pick the concrete type
        (result as Parcelable).let {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else
            parcel.writeInt(0)
        // The constructor reads an int flag and then the value, so these helpers must write that
        // same layout.
        parcel.writeNullableParcelable(secondary as Parcelable?)
        parcel.writeNullableDouble(amount)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaAccountParserTemplate> = object : Parcelable.Creator<MacedoniaAccountParserTemplate> {

            override fun createFromParcel(parcel: Parcel): MacedoniaAccountParserTemplate {
                return MacedoniaAccountParserTemplate(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaAccountParserTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
