/*
 * Defines a parcelable action whose type name is "ActionProxy" and which carries an isCustom flag
 * and an optional list of key/value parameters on top of its superclass state. writeToParcel and
 * the Parcel constructor must handle fields in the same order, and CREATOR rebuilds instances from
 * a Parcel through that constructor.
 */
package app

import o.readBooleanCompat
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class ActionProxy : ActionAbstract, common.ParameterizedAction {

    /** The key/value parameters the proxy request sends with its endpoint. */
    override var parameters: List<KeyValuePair>? = null

    override fun actionType(): String = "ActionProxy"
    @JvmField
    var isCustom: Boolean = false

    constructor() : super()

    /**
     * The superclass fields are read first, then isCustom and parameters, mirroring the order in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        isCustom = parcel.readBooleanCompat()
        // A leading int flag tells a null list apart from an empty one: 0 leaves parameters null,
        // and any other value reads the list into a new ArrayList.
        parameters = if (parcel.readInt() != 0) {
            ArrayList<KeyValuePair>().also { parcel.readList(it, KeyValuePair::class.java.classLoader) }
        } else {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        with(parcel) {
            // From Android Q onward writeBoolean is available; older versions write 1 or 0 as an
            // int. The constructor reads this back with readBooleanCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeBoolean(isCustom)
            } else {
                writeInt(if (isCustom) 1 else 0)
            }
            // Writing the presence flag before the list lets the Parcel constructor skip readList
            // when parameters was null.
            writeInt(if (parameters != null) 1 else 0)
            parameters?.let { writeList(it) }
        }
    }

    override fun toString(): String {
        return actionType()
    }

    override fun validate() {
        super.validate()
    }

    /**
     * Parcelable requires a static CREATOR field, and naming the companion object CREATOR provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<ActionProxy> {
        override fun createFromParcel(parcel: Parcel): ActionProxy {
            return ActionProxy(parcel)
        }

        override fun newArray(size: Int): Array<ActionProxy?> {
            return arrayOfNulls(size)
        }
    }
}
