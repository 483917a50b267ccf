/*
 * Holds a string key and a list of OperationEntry items on top of ActionAbstract so the action can
 * travel through an Android Parcel. writeToParcel appends both fields after the base fields, the
 * parcel constructor reads them back in the same order, and CREATOR hands that constructor to the
 * platform. validate runs the base check first.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

public open class ActionPickerOperation : ActionAbstract {
    final override fun actionType(): String = "ActionPickerOperation"

    public lateinit var key: String

    public lateinit var operations: List<OperationEntry>

    public constructor() : super()

    /**
     * Both lateinit fields must be set before this runs, because reading an unassigned one throws.
     * Each element is written as its class name followed by the parcelable, and an element that is
     * not Parcelable fails the cast.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        parcel.writeInt(operations.size)
        for (value in operations) {
            val parcelable = value as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    public override fun toString(): String = "ActionPickerOperation"

    public constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes an empty key, which validate still accepts. A negative count
        // leaves operations unassigned, so validate then throws.
        this.key = parcel.readString() ?: ""
        var listSize = parcel.readInt()
        if (listSize >= 0) {
            this.operations = ArrayList<OperationEntry>().also { list ->
                for (index in 0 until listSize) {
                    list.add(ParcelHelper.readTypedParcelable(parcel) as OperationEntry)
                }
            }
        }
    }

    public final override fun validate() {
        super.validate()
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionPickerOperation is missing")
        }
        if (!this::operations.isInitialized) {
            throw RuntimeException("Required response field operations of type ActionPickerOperation is missing")
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionPickerOperation> = object : Parcelable.Creator<ActionPickerOperation> {
            public override fun createFromParcel(parcel: Parcel): ActionPickerOperation =
                    ActionPickerOperation(parcel)

            public override fun newArray(size: Int): Array<ActionPickerOperation?> = arrayOfNulls(size)
        }
    }
}
