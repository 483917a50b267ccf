package app

/**
 * A scanned card that app.lookupCardholderName searches the cardholder of: its candidate card
 * numbers in the order they are tried, and the reference every lookup sends with them.
 */
class CardScan(val cardNumbers: List<String>, val reference: String)
