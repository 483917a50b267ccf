/*
 * Describes a timer label: its text, required TimerData, optional extra action, font style, size
 * and color, and an index. validate rejects any missing required field. The Parcel constructor
 * reads every field back in exactly the order writeToParcel writes them after the parent's data,
 * so both must change together.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import app.AEElement as ResponseElement
import app.ActionAbstract as TimerExtra
import model.TimerData

open class LabelTimerElement : ResponseElement {
    final override fun validate() {
        super.validate()
        if (!this::text.isInitialized) {
            throw RuntimeException("Required response field text of type AELabelTimer is missing")
        }
        if (!this::timerData.isInitialized) {
            throw RuntimeException("Required response field timerData of type AELabelTimer is missing")
        }
        if (!this::fontStyle.isInitialized) {
            throw RuntimeException("Required response field fontStyle of type AELabelTimer is missing")
        }
        // fontSize has no isInitialized check because it uses Delegates.notNull, whose getter
        // throws IllegalStateException until a value is set; the read alone is the test.
        try {
            fontSize
        } catch (e: IllegalStateException) {
            throw RuntimeException("Required response field fontSize of type AELabelTimer is missing")
        }
        if (!this::fontColor.isInitialized) {
            throw RuntimeException("Required response field fontColor of type AELabelTimer is missing")
        }
    }

    final override fun elementType(): String = typeName
    private val typeName = "AELabelTimer"

    lateinit var text: String

    lateinit var timerData: TimerData

    var timerExtra: TimerExtra? = null

    lateinit var fontStyle: String

    var fontSize: Int by Delegates.notNull()

    lateinit var fontColor: String

    var index: Int = -1

    override fun toString(): String = typeName

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(text)
        // The class name goes first so the reader can instantiate the matching TimerData subtype.
        with(timerData as Parcelable) {
            dest.writeString(javaClass.name)
            dest.writeParcelable(this, 0)
        }
        ParcelHelper.writeOptionalParcelable(dest, timerExtra as Parcelable?)
        dest.writeString(fontStyle)
        dest.writeInt(fontSize)
        dest.writeString(fontColor)
        dest.writeInt(index)
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Null strings become empty here, so the lateinit string fields are always set after
        // unparcelling.
        text = parcel.readString() ?: ""
        timerData = ParcelHelper.readTypedParcelable(parcel) as TimerData
        // A nonzero int flag means a class name and parcelable follow, and zero leaves timerExtra
        // null, so the writer's layout for this field must match.
        timerExtra = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as TimerExtra else null
        fontStyle = parcel.readString() ?: ""
        fontSize = parcel.readInt()
        fontColor = parcel.readString() ?: ""
        index = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelTimerElement> = object : Parcelable.Creator<LabelTimerElement> {
            override fun createFromParcel(parcel: Parcel): LabelTimerElement = LabelTimerElement(parcel)

            override fun newArray(size: Int): Array<LabelTimerElement?> = arrayOfNulls(size)
        }
    }
}
