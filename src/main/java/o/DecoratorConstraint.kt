/*
 * Adds an id, a list of constraints and an enabled flag to a decorator, written after the
 * decorator fields in the order the parcel constructor reads them. The list travels as a count
 * followed by each element. enabled defaults to true when the object is built without a parcel.
 * validate requires id and constraints after the decorator checks.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import o.MacedoniaAccountParserTemplate as Constraint

open class DecoratorConstraint : Decorator {

  private val tag = "AEDecoratorConstraint"
  lateinit var id: String
  lateinit var constraints: List<Constraint>
  @JvmField
  var enabled = true

  constructor() {
  }

  constructor(parcel: Parcel) : super(parcel) {
    id = parcel.readString().orEmpty()
    val constraintCount = parcel.readInt()
    // A negative count leaves constraints uninitialized, which validate then reports. A count
    // of zero gives an empty list.
    if (constraintCount >= 0) {
      constraints = mutableListOf()
      for (i in 0 until constraintCount) {
        (constraints as MutableList<Constraint>).add(ParcelHelper.readParcelable(parcel))
      }
    }
    enabled = ParcelHelper.readBooleanCompat(parcel)
  }

  final override fun elementType(): String = tag

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    val id = this.id
    parcel.writeString(id)
    val constraints = this.constraints
    // Two constraints give the sequence 2, name1, constraint1, name2, constraint2. The constructor
    // reads the count and then loops that many times.
    parcel.writeInt(constraints.size)
    for (i in constraints) {
      (i as android.os.Parcelable)
      parcel.writeString(i.javaClass.name)
      parcel.writeParcelable(i, 0)
    }
    // Parcel.writeBoolean only exists from API 29 on
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      parcel.writeBoolean(enabled)
    } else {
      parcel.writeInt(if (enabled) 1 else 0)
    }
  }

  override fun toString() = "AEDecoratorConstraint"

  final override fun validate() {
    super.validate()
    // Only the first missing field is reported, because id is checked before constraints.
    if (!::id.isInitialized) {
      throw RuntimeException("Required response field id of type AEDecoratorConstraint is missing")
    }
    else if (!::constraints.isInitialized) {
      throw RuntimeException("Required response field constraints of type AEDecoratorConstraint is missing")
    }
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<DecoratorConstraint> {

    override fun createFromParcel(parcel: Parcel) = DecoratorConstraint(parcel)

    override fun newArray(size: Int) = arrayOfNulls<DecoratorConstraint>(size)

    }

  }

}
