/*
 * Action holding an optional SMS recipient and body. Each is written to the Parcel as a presence
 * int, followed by the string only when it is non-null.
 */
package model

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

public open class ActionInitiateSMS : ActionAbstract {
     final override fun actionType(): String = "ActionInitiateSMS"
     public var recipient: String? = null
     public var body: String? = null

     public constructor() : super()

     public constructor(parcel: Parcel) : super(parcel) {
        // Reads must follow the write order, recipient then body. A zero flag means no string
        // follows, and the field stays null.
        if (parcel.readInt() != 0) {
            recipient = parcel.readString()
        }
        if (parcel.readInt() != 0) {
            body = parcel.readString()
        }
    }

     override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // For recipient "123" this writes 1 and then "123"; for null it writes only 0.
        recipient?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        body?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

     override fun toString(): String {
        return this.actionType()
    }

     /**
      * Adds no checks of its own, since both fields may be null.
      */
     final override fun validate() {
        super.validate()
    }

     public companion object {
         @JvmField
         public val CREATOR: Parcelable.Creator<ActionInitiateSMS> = object : Parcelable.Creator<ActionInitiateSMS> {
             override fun createFromParcel(parcel: Parcel): ActionInitiateSMS {
                 return ActionInitiateSMS(parcel)
             }

             override fun newArray(size: Int): Array<ActionInitiateSMS?> {
                 return arrayOfNulls(size)
             }
         }
    }
}
