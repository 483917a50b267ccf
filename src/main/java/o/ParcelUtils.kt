package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Before SDK 29 the value is one int, and any nonzero value reads as true.
 */
fun Parcel.readBooleanCompat() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
  readBoolean()
} else {
  readInt() != 0
}

/**
 * A presence int, 1 or 0, comes before the value, so a reader must consume it first.
 */
fun Parcel.writeNullableBoolean(value: Boolean?) {
  if (value != null) {
    writeInt(1)
    val bool = if (value) 1 else 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      writeBoolean(bool != 0)
    } else {
      writeInt(bool)
    }
  } else {
    writeInt(0)
  }
}

fun Parcel.writeNullableInt(value: Int?) {
  if (value != null) {
    writeInt(1)
    writeInt(value)
  } else {
    writeInt(0)
  }
}

fun Parcel.writeNullableDouble(value: Double?) {
  if (value != null) {
    writeInt(1)
    writeDouble(value)
  } else {
    writeInt(0)
  }
}

// Reads a parcelable written by writeParcelable, loading it with its own class's loader.
fun <T : Parcelable> Parcel.readParcelable(): T {
  val type = readString() ?: ""
  return readParcelable(Class.forName(type).classLoader)!!
}

/**
 * The layout is a presence int, then the class name, then the parcelable. A null value writes only
 * the 0.
 */
fun <T : Parcelable> Parcel.writeParcelable(value: T?) {
  if (value != null) {
    writeInt(1)
    writeString(value.javaClass.name)
    writeParcelable(value, 0)
  } else {
    writeInt(0)
  }
}

// Same layout as readParcelable(): the class name, then the parcelable.
fun <T : Parcelable> Parcel.readTypedParcelable(): T = readParcelable()

// Same layout as writeParcelable(value): presence int, class name, parcelable.
fun Parcel.writeNullableParcelable(value: Parcelable?) = writeParcelable(value)

// Same layout as writeNullableParcelable(value).
fun Parcel.writeNullableTypedParcelable(value: Parcelable?) = writeParcelable(value)

// Same layout as readParcelable(): the class name, then the parcelable, as the caller's type.
@Suppress("UNCHECKED_CAST")
fun <T> Parcel.readNamedParcelable(): T = readParcelable<Parcelable>() as T

// Same layout as writeNullableParcelable(value).
fun Parcel.writeOptionalParcelable(value: Parcelable?) = writeParcelable(value)
