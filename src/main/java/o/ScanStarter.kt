package o

/**
 * The shared scan starter that o.BaseScanFactory hands out for every scope (o.BaseScanActivity,
 * the scan processors' module, is another object).
 */
object ScanStarter
