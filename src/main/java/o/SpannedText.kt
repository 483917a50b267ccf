/*
 * A label that parses its own styled text on the first getText call, then reuses it.
 */
package o

import android.text.Spanned
import app.TagSpanParser
import o.LabelText

class SpannedText : LabelText() {
    private lateinit var spanned: Spanned
    
    fun getText(): Spanned {
        if (!::spanned.isInitialized) spanned = TagSpanParser.create().parse(this)
        return spanned
    }
}
