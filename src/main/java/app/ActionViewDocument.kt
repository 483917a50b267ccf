/*
 * Holds an action that points at a document file and its title, plus an optional list of
 * attachments, a note, and cover, footer and appendix objects, and moves all of them through an
 * Android Parcel. writeToParcel writes the fields after the superclass's data, and the parcel
 * constructor must read them back in exactly that order. CREATOR hands each parcel to that
 * constructor. validate catches instances whose lateinit fields were never set, which happens when
 * the no-arg constructor is used and nothing assigns them.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

open class ActionViewDocument : ActionAbstract {
    private val typeName = "ActionViewDocument"

    /**
     * Required field, written as its class name followed by the parcelable itself.
     */
    lateinit var file: FileReference
    lateinit var documentTitle: String
    @JvmField
    var attachments: List<Attachment>? = null
    @JvmField
    var note: String? = null
    @JvmField
    var cover: ActionAbstract? = null
    @JvmField
    var footer: DocumentFooter? = null
    @JvmField
    var appendix: ActionAbstract? = null

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        file = ParcelHelper.readTypedParcelable(parcel)
        // A null title in the parcel becomes an empty string, so the field is always initialized
        // after unparceling.
        documentTitle = parcel.readString()?:""
        // The count tells null and empty apart: -1 leaves attachments null, 0 gives an empty list,
        // and 2 reads two typed entries in write order.
        val n = parcel.readInt()
        if (n >= 0) {
            attachments = ArrayList()
            for (i in 0 until n) {
                (attachments as MutableList<Attachment>).add(ParcelHelper.readTypedParcelable(parcel))
            }
        }
        // A presence int comes before each optional field, and a nonzero value means the field's
        // data follows.
        note = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        // These three reads must match the layout that writeNullableTypedParcelable produces for
        // cover, footer and appendix.
        cover = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel)
        } else {
            null
        }
        footer = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel)
        } else {
            null
        }
        appendix = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel)
        } else {
            null
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionViewDocument> = object : Parcelable.Creator<ActionViewDocument> {
            override fun createFromParcel(parcel: Parcel): ActionViewDocument {
                return ActionViewDocument(parcel)
            }

            override fun newArray(size: Int): Array<ActionViewDocument?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Final, so subclasses report this same type name.
     */
    final override fun actionType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(file::class.java.name)
        parcel.writeParcelable(file, 0)
        parcel.writeString(documentTitle)
        // -1 marks a null list so the reader does not confuse it with an empty one.
        if (attachments == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(attachments?.size!!)
            attachments?.let {
                for (item in it) {
                    parcel.writeString(item::class.java.name)
                    parcel.writeParcelable(item, 0)
                }
            }
        }
        if (note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(note)
        }
        ParcelHelper.writeNullableTypedParcelable(parcel, cover)
        ParcelHelper.writeNullableTypedParcelable(parcel, footer)
        ParcelHelper.writeNullableTypedParcelable(parcel, appendix)
    }

    override fun toString(): String {
        return "ActionViewDocument"
    }

    /**
     * Throws on the first missing required field. Nullable fields such as attachments are not
     * checked.
     */
    final override fun validate() {
        super.validate()
        if (!::file.isInitialized) {
            throw RuntimeException("Required response field file of type ActionViewDocument is missing")
        }
        if (!::documentTitle.isInitialized) {
            throw RuntimeException("Required response field documentTitle of type ActionViewDocument is missing")
        }
    }
}
