package o

/**
 * A transaction row of a list ("LETransaction", "LETransactionSwipe"): one text, or up to three
 * text elements when it has none.
 */
interface TransactionEntry {
    val text: String?
    val first: SloveniaReferenceParserTemplate?
    val second: SloveniaReferenceParserTemplate?
    val third: SloveniaReferenceParserTemplate?
}
