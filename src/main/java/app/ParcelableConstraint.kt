/*
 * Carries an enabled flag, an optional label and an optional LogicAbstractParcel through a Parcel.
 * Subclasses can override typeName, validate and prepare; here the last two do nothing. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them: enabled
 * state, then label, then extra.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper

open class ParcelableConstraint : Parcelable {
	@JvmField
    var isEnabled: Boolean = true
	@JvmField
    var label: String? = null
	@JvmField
    var extra: LogicAbstractParcel? = null
	open fun typeName(): String = "ValueConstraint"

	open fun validate() {}

	constructor(): super()
	constructor(source: Parcel) : this() {
		isEnabled = ParcelHelper.readBoolean(source)
		// A leading int of 0 marks a null label, so a null label comes back as null instead of
		// being read as a string.
		label = if (source.readInt() != 0) source.readString() else null
		extra = if (source.readInt() != 0) ParcelHelper.readParcelable(source) as LogicAbstractParcel? else null
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val intEnabled = if (isEnabled) 1 else 0
		// Both branches write the enabled state, and the Parcel constructor reads it back through
		// ParcelHelper.readBoolean.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			dest.writeBoolean(isEnabled)
		} else {
			dest.writeInt(intEnabled)
		}
		if (label != null) {
			dest.writeInt(1)
			dest.writeString(label)
		} else {
			dest.writeInt(0)
		}
		ParcelHelper.writeParcelable(dest, extra as Parcelable?)
	}

	override fun toString(): String {
        return "ValueConstraint"
	}

	companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<ParcelableConstraint> =
				object : Parcelable.Creator<ParcelableConstraint> {
					override fun newArray(size: Int): Array<ParcelableConstraint?> {
						return arrayOfNulls(size)
					}

					override fun createFromParcel(source: Parcel): ParcelableConstraint {
						return ParcelableConstraint(source)
					}
				}
	}

    open fun prepare() {
    }
}
