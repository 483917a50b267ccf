package o

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * A bundle carried as one parcelable: its entries are marshalled into bytes, so whoever reads the
 * outer bundle or intent (the system) never needs the app's classes; they are read back with the
 * app's class loader.
 */
class WrappedBundle(private val bundle: Bundle?) : Parcelable {

    /** Puts the wrapped entries into [target]. */
    fun mergeInto(target: Bundle) {
        bundle?.let(target::putAll)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val data = Parcel.obtain()
        try {
            data.writeBundle(bundle)
            dest.writeByteArray(data.marshall())
        } finally {
            data.recycle()
        }
    }

    companion object {
        private const val PARCEL_KEY = "\$\$FAT_BUNDLE"

        @JvmField
        val CREATOR: Parcelable.Creator<WrappedBundle> = object : Parcelable.Creator<WrappedBundle> {
            override fun createFromParcel(source: Parcel): WrappedBundle {
                val bytes = source.createByteArray() ?: ByteArray(0)
                val data = Parcel.obtain()
                try {
                    data.unmarshall(bytes, 0, bytes.size)
                    data.setDataPosition(0)
                    return WrappedBundle(data.readBundle(WrappedBundle::class.java.classLoader))
                } finally {
                    data.recycle()
                }
            }

            override fun newArray(size: Int): Array<WrappedBundle?> = arrayOfNulls(size)
        }

        /** Moves every entry of [bundle] into one wrapper under PARCEL_KEY (once). */
        fun wrap(bundle: Bundle) {
            if (bundle.containsKey(PARCEL_KEY)) return
            val wrapped = WrappedBundle(Bundle(bundle))
            bundle.clear()
            bundle.putParcelable(PARCEL_KEY, wrapped)
        }

        /** Reverses [wrap]: the wrapper's entries take its place. Bundles without one stay as they are. */
        fun unwrap(bundle: Bundle?) {
            if (bundle == null) return
            @Suppress("DEPRECATION")
            val wrapped = bundle.getParcelable<WrappedBundle>(PARCEL_KEY) ?: return
            bundle.remove(PARCEL_KEY)
            wrapped.mergeInto(bundle)
        }
    }
}
