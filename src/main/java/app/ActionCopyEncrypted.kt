/*
 * Models an action that carries three required strings (publicKeyData, encryptedKey, copyKey) and
 * one optional note, with Parcel support. Required fields are lateinit and checked by validate.
 * Parceling writes them after the superclass data and writes the note behind an int presence flag.
 * The Parcel constructor reads back in the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionCopyEncrypted : ActionAbstract {
    final override fun actionType(): String = "ActionCopyEncrypted"

    lateinit var publicKeyData: String

    lateinit var encryptedKey: String

    lateinit var copyKey: String

    @JvmField
    var optionalNote: String? = null

    constructor() : super()

    /**
     * Every required field is assigned here, with a null string turned into an empty one. So
     * validate never fails on an instance rebuilt from a Parcel, even if a field was empty.
     */
    constructor(parcel: Parcel) : super(parcel) {
        publicKeyData = parcel.readString() ?: ""
        encryptedKey = parcel.readString() ?: ""
        copyKey = parcel.readString() ?: ""
        // Reads the flag written by writeToParcel: 1 is followed by the note and 0 by nothing, so
        // the note comes back null.
        optionalNote = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun toString(): String = "ActionCopyEncrypted"

    companion object CREATOR : Parcelable.Creator<ActionCopyEncrypted> {
        override fun createFromParcel(source: Parcel): ActionCopyEncrypted = ActionCopyEncrypted(source)
        override fun newArray(size: Int): Array<ActionCopyEncrypted?> = arrayOfNulls(size)
    }

    /**
     * Checks the three lateinit fields in declaration order and throws a RuntimeException naming
     * the first one that was never assigned. Call it only after the superclass checks pass.
     */
    final override fun validate() {
        super.validate()
        if (!::publicKeyData.isInitialized) throw RuntimeException("Required response field publicKeyData of type ActionCopyEncrypted is missing")
        if (!::encryptedKey.isInitialized) throw RuntimeException("Required response field encryptedKey of type ActionCopyEncrypted is missing")
        if (!::copyKey.isInitialized) throw RuntimeException("Required response field copyKey of type ActionCopyEncrypted is missing")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(publicKeyData)
        dest.writeString(encryptedKey)
        dest.writeString(copyKey)
        // A present note is written as 1 and then the string, and a null note as a lone 0,
        // matching the flag the Parcel constructor reads.
        optionalNote?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
