/*
 * Carries a list row of up to six parcelable elements plus an optional text through an Android
 * Parcel, on top of the state its base class writes and reads. writeToParcel lets the base class
 * write first, then each element in a fixed order. The parcel constructor reads them back in that
 * same order after super(parcel), so the two must change together. header picks the first element
 * that is a LabelText, and CREATOR is what the framework uses to rebuild an instance.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable as ParcelableResult
import android.os.Parcelable as ParcelableTemplate
import android.os.Parcelable as ParcelableTemplateExtra
import o.LabelText
import o.ParcelHelper as ParcelableHelper
import o.SerbiaAccountParserTemplate as RecognizerBase
import o.SimpleTextEntry

open class LESimpleText : RecognizerBase, SimpleTextEntry {

    /**
     * The fixed name that typeName returns for every instance.
     */
    private val token = "LESimpleText"
    var queueItem: ParcelableResult?
    var ratingTemplate: ParcelableTemplate?
    var writeItem: ParcelableResult?
    var iconItem: ParcelableResult?
    var itemTemplate: ParcelableTemplate?
    var resultText: String?
    var customTemplate: ParcelableTemplateExtra?

    // The row as the list reads it (o.SimpleTextEntry): its text, and as its header the first of its
    // elements, in declaration order, that is a text.
    override val text: String? get() = resultText
    /**
     * resultText is not a candidate, and the result is null when no element is a LabelText, for
     * example when all six are null.
     */
    override val header: LabelText?
        get() = listOf(queueItem, ratingTemplate, writeItem, iconItem, itemTemplate, customTemplate)
            .firstOrNull { it is LabelText } as LabelText?

    constructor() : super() {
        queueItem = null
        ratingTemplate = null
        writeItem = null
        iconItem = null
        itemTemplate = null
        resultText = null
        customTemplate = null
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Each field is preceded by an int flag: zero means null and nothing else follows, and any
        // other value means the element or string comes next.
        queueItem = if (parcel.readInt() != 0) ParcelableHelper.readParcelable(parcel) as ParcelableResult else null
        ratingTemplate =
                if (parcel.readInt() != 0) ParcelableHelper.readParcelable(parcel) as ParcelableTemplate else null
        writeItem =
                if (parcel.readInt() != 0) ParcelableHelper.readParcelable(parcel) as ParcelableResult else null
        iconItem = if (parcel.readInt() != 0) ParcelableHelper.readParcelable(parcel) as ParcelableResult else null
        itemTemplate =
                if (parcel.readInt() != 0) ParcelableHelper.readParcelable(parcel) as ParcelableTemplate else null
        resultText = if (parcel.readInt() != 0) parcel.readString() else null
        customTemplate = if (parcel.readInt() != 0) ParcelableHelper.readParcelable(parcel) as ParcelableTemplateExtra
        else null
    }

    final override fun typeName(): String = token

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base class state comes first in the parcel, matching the super(parcel) call in the
        // reading constructor.
        super.writeToParcel(parcel, flags)
        ParcelableHelper.writeParcelable(parcel, queueItem)
        ParcelableHelper.writeParcelable(parcel, ratingTemplate)
        ParcelableHelper.writeParcelable(parcel, writeItem)
        ParcelableHelper.writeParcelable(parcel, iconItem)
        ParcelableHelper.writeParcelable(parcel, itemTemplate)
        if (resultText != null) {
            parcel.writeInt(1)
            parcel.writeString(resultText)
        } else {
            parcel.writeInt(0)
        }
        ParcelableHelper.writeParcelable(parcel, customTemplate)
    }

    override fun toString() = "LESimpleText"

    /**
     * Adds no checks of its own, and because it is final, no subclass can add checks here either.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LESimpleText> {
            override fun newArray(size: Int) = arrayOfNulls<LESimpleText>(size)
            override fun createFromParcel(parcel: Parcel): LESimpleText = LESimpleText(parcel)
        }
    }
}
