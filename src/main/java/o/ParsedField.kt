package o

/**
 * One value read from a scanned code: the key of the form field it fills (e.g. "payments/amount")
 * and its text, null when the code did not carry it.
 */
data class ParsedField(val key: String, val value: String?)
