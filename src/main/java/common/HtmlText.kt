/*
 * Holds a LabelText whose text is HTML and turns it into styled text; parcelling is left entirely
 * to LabelText.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import o.LabelText

/** A text in HTML: shown as the styled text it describes. */
open class HtmlText : LabelText {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Legacy mode puts blank lines between block elements such as paragraphs.
     */
    fun toSpanned(): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlText> = object : Parcelable.Creator<HtmlText> {
            override fun createFromParcel(parcel: Parcel): HtmlText = HtmlText(parcel)
            override fun newArray(size: Int): Array<HtmlText?> = arrayOfNulls(size)
        }
    }
}
