package o

/**
 * A list row with swipe actions ("LESwipeActions"): one text, or up to four text elements when it
 * has none.
 */
interface SwipeActionsEntry {
    val text: String?
    val first: SloveniaReferenceParserTemplate?
    val second: SloveniaReferenceParserTemplate?
    val third: SloveniaReferenceParserTemplate?
    val fourth: SloveniaReferenceParserTemplate?
}
