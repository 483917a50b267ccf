/*
 * Holds a parsed date-selector input (a list of constraints, a format string, two flags and
 * optional metadata) and moves it through a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order after the superclass's own data: the constraint count and the named
 * constraints, then format, the two booleans and finally the nullable metadata. validate rejects
 * an instance whose items or format was never set.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ReferenceTemplate
import app.ParcelableConstraint as InputConstraint
import common.AEInputModel as ParsedResponse

open class InputDateSelector : ParsedResponse {

    private val typeName = "AEInputDateSelector"

    lateinit var items: List<InputConstraint>
    var flagOne = true
    var flagTwo = true
    var metadata: ReferenceTemplate? = null
    lateinit var format: String

    final override fun elementType(): String {
        return typeName
    }

    /**
     * Each constraint is written as its class name followed by the parcelable itself, and the
     * constructor reads each back with readNamedParcelable; two constraints give the count 2
     * followed by two such name-and-object records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        with(dest) {
            writeInt(items.size)
            items.forEach {
                val parcelable = it as Parcelable
                writeString(parcelable.javaClass.name)
                writeParcelable(parcelable, 0)
            }
            writeString(format)
            // Parcel.writeBoolean exists only from Android Q, so older releases write each flag as
            // an int, 1 or 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeBoolean(flagOne)
            } else {
                writeInt(if (flagOne) 1 else 0)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeBoolean(flagTwo)
            } else {
                writeInt(if (flagTwo) 1 else 0)
            }
            ParcelHelper.writeNullableNamedParcelable(this, metadata as Parcelable?)
        }
    }

    override fun toString(): String {
        return "AEInputDateSelector"
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        parcel.run {
            val constraintsSize = readInt()
            // A negative count leaves items unset, so a later validate call throws.
            if (constraintsSize >= 0) {
                items = mutableListOf<InputConstraint>().apply {
                    (0 until constraintsSize).forEach { _ ->
                        add(ParcelHelper.readNamedParcelable(parcel) as InputConstraint)
                    }
                }
            }
            // A missing format string becomes empty rather than null, so format is initialized
            // once reading gets past this step.
            format = readString() ?: ""
            flagOne = ParcelHelper.readBooleanCompat(parcel)
            flagTwo = ParcelHelper.readBooleanCompat(parcel)
            // An int marker comes first: zero means there is no metadata, and any other value
            // means a named parcelable follows.
            metadata = if (readInt() != 0) ParcelHelper.readNamedParcelable(parcel) as ReferenceTemplate else null
        }
    }

    final override fun validate() {
        super.validate()
        // The lateinit fields are checked through their property references because reading one
        // that was never set would throw.
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field constraints of type " + "AEInputDateSelector" + " is missing")
        }

        if (!::format.isInitialized) {
            throw RuntimeException("Required response field format of type " + "AEInputDateSelector" + " is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputDateSelector> = object : Parcelable.Creator<InputDateSelector> {
            override fun newArray(size: Int): Array<InputDateSelector?> {
                return arrayOfNulls(size)
            }

            public override fun createFromParcel(source: Parcel): InputDateSelector {
                return InputDateSelector(source)
            }
        }
    }

}
