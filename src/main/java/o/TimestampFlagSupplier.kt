package o

/**
 * Supplies a flag obtained from TintListBridge.
 * Matches: () -> Boolean
 */
internal object TimestampFlagSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        // The last argument follows the clock, so repeated calls pass different values.
        return TintListBridge.read(
            arrayOf(),
            20945694,
            -20945683,
            System.currentTimeMillis().toInt()
        ) as Boolean
    }
}
