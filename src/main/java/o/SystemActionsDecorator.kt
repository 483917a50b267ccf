/*
 * Parcelable decorator that carries an optional list of action templates under a fixed element
 * type name. writeToParcel appends the list after the base fields, and the Parcel constructor
 * reads it back in the same order, so the two must change together.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract as ActionTemplate
import o.Decorator as BaseDecorator

open class SystemActionsDecorator: BaseDecorator {

    final override fun elementType(): String = name
    private val name: String = "AEDecoratorSystemActions"
    final override fun validate() {
        super.validate()

    }

    @JvmField
    var templates : List<ActionTemplate>? = null

    override fun toString(): String = name

    constructor() : super()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.run {
            // -1 marks a missing list
            val size = templates?.size ?: -1
            writeInt(size)
            templates?.forEach {
                // Each entry is preceded by its class name so the reader can rebuild it; every
                // template must be Parcelable, or the cast throws.
                val instance = (it as Parcelable).javaClass.name
                writeString(instance)
                writeParcelable(it, 0)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        // A negative size, including the -1 written for a null list, leaves templates null; a size
        // of zero gives an empty list.
        if ((size < 0).not()) {
            templates = mutableListOf()
            (0 until size).forEach { _ ->
                (templates as MutableList<ActionTemplate>).add(ParcelHelper.readNamedParcelable(parcel))
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SystemActionsDecorator> {
        override fun createFromParcel(parcel: Parcel): SystemActionsDecorator {
            return SystemActionsDecorator(parcel)
        }

        override fun newArray(size: Int): Array<SystemActionsDecorator?> {
            return arrayOfNulls(size)
        }
    }

}
