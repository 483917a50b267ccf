/*
 * Lists the parent's entries, then any extra entries, then one entry added from the source's url
 * and token.
 */
package o

class SessionTimeoutDuration(
    source: ParserSource,
    private val listener: RecognizerError
) : ItemTextAppearanceInactive<ParserSource>(source) {
    
    var extra: List<ParserEntry>? = null
    
    override fun entries(): List<ParserEntry> {
        val entries = EntryList(super.entries())
        extra?.let { entries.addAll(it) }
        
        entries.addSource(
            source.url,
            source.token
        )
        
        return entries
    }
}
