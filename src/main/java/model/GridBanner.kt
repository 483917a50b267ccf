/*
 * Holds a banner's parcelable values: a required click action, two optional int offsets and an
 * optional content value. It carries them through an Android Parcel. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, right after the base class's data, or
 * every later read lands on the wrong bytes.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ReferenceResult
import android.os.Parcelable as ReferenceTemplate
import app.ActionAbstract as ActionTemplate
import o.ParcelHelper
import o.SerbiaAccountParserTemplate as ParcelableBase

open class GridBanner : ParcelableBase {
    private val typeLabel = "LEGridBanner"

    public final override fun typeName() = typeLabel

    var leading: ReferenceResult? = null
    var trailing: ReferenceTemplate? = null
    lateinit var clickAction: ActionTemplate
    var startOffset: Int? = null
    var endOffset: Int? = null
    var content: ReferenceResult? = null

    constructor()

    /**
     * Each optional field is read as a flag int and then its value, only when the flag is nonzero.
     * clickAction has no flag and is always read.
     */
    public constructor(from: Parcel) : super(from) {
        leading = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceResult? else null
        trailing = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceTemplate? else null
        clickAction = ParcelHelper.readParcelable(from) as ActionTemplate
        startOffset = if (from.readInt() != 0) from.readInt() else null
        endOffset = if (from.readInt() != 0) from.readInt() else null
        content = if (from.readInt() != 0) ParcelHelper.readParcelable(from) as ReferenceResult? else null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base class data goes first because the Parcel constructor calls super(from) before
        // reading any of these fields.
        super.writeToParcel(dest, flags)
        ParcelHelper.writeNullableParcelable(dest, this.leading)
        ParcelHelper.writeNullableParcelable(dest, this.trailing)
        // required value: its class name, then the value itself
        dest.writeString(this.clickAction.javaClass.name)
        // clickAction is lateinit, so writing an object that never had it set throws here.
        // validate reports that case with a named message instead.
        dest.writeParcelable(this.clickAction, 0)
        ParcelHelper.writeNullableInt(dest, this.startOffset)
        ParcelHelper.writeNullableInt(dest, this.endOffset)
        ParcelHelper.writeNullableParcelable(dest, this.content)
    }

    public override fun toString(): String {
        return "LEGridBanner"
    }

    public final override fun validate() {
        super.validate()

        if (!::clickAction.isInitialized) {
            throw RuntimeException("Required response field clickAction of type LEGridBanner is missing")
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GridBanner> = object : Parcelable.Creator<GridBanner> {
            override fun createFromParcel(parcel: Parcel): GridBanner = GridBanner(parcel)

            override fun newArray(size: Int): Array<GridBanner?> = arrayOfNulls(size)
        }
    }
}
