package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel helpers of the response models, in pairs: a read* reads a class name and then the
 * parcelable (the caller reads the presence int first where the value is optional); a write*
 * writes the presence int, the class name and the parcelable.
 */
object ParcelHelper {

    @JvmStatic
    fun readBoolean(parcel: Parcel): Boolean = parcel.readBooleanCompat()

    @JvmStatic
    fun readBooleanCompat(parcel: Parcel): Boolean = parcel.readBooleanCompat()

    /** Binder-call form: one int, 1 or 0, as readBoolean reads it. */
    @JvmStatic
    fun writeBoolean(parcel: Parcel, value: Boolean) = parcel.writeInt(if (value) 1 else 0)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readParcelable(parcel: Parcel): T = parcel.readParcelable<Parcelable>() as T

    @JvmStatic
    fun <T> readTypedParcelable(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readTyped(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readNamedParcelable(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readWithClassName(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun <T> readParcelableWithClassName(parcel: Parcel): T = readParcelable(parcel)

    @JvmStatic
    fun read(parcel: Parcel): Parcelable? = readParcelable(parcel)

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullableParcelable(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullableTypedParcelable(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullableTyped(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullable(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeOptionalParcelable(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeOptional(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullableNamedParcelable(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullableWithClassName(parcel: Parcel, value: Parcelable?) = parcel.writeParcelable(value)

    @JvmStatic
    fun writeNullableInt(parcel: Parcel, value: Int?) = parcel.writeNullableInt(value)

    @JvmStatic
    fun writeOptionalInt(parcel: Parcel, value: Int?) = parcel.writeNullableInt(value)

    @JvmStatic
    fun writeNullableBoolean(parcel: Parcel, value: Boolean?) = parcel.writeNullableBoolean(value)

    /** Binder calls: puts the interface's binder, or null, into the parcel. */
    @JvmStatic
    fun writeStrongInterface(parcel: Parcel, value: android.os.IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, value: android.os.IInterface?) = writeStrongInterface(parcel, value)

    /** Binder replies: a presence int, then the parcelable's fields; null when absent. */
    @JvmStatic
    fun <T> createParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
}
