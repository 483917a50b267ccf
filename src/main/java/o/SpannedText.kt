package o

import android.text.Spanned

class SpannedText : Template() {
    private lateinit var spanned: Spanned
    
    fun getText(): Spanned {
        // Parsed on the first call only; later calls return the cached result.
        if (!::spanned.isInitialized) spanned = ParserHolder.parser().parse(this)
        return spanned
    }
}
