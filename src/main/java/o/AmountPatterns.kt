package o

/** Number patterns of amounts (java.text.DecimalFormat syntax). */
object AmountPatterns {

    /**
     * [pattern] with up to [decimals] optional decimal digits ("#,##0", 2 -> "#,##0.##"); no
     * decimals leaves it unchanged.
     */
    @JvmStatic
    fun withDecimals(pattern: String, decimals: Int): String =
        if (decimals > 0) pattern + "." + "#".repeat(decimals) else pattern
}
