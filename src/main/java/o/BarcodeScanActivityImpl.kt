package o

/**
 * The [BarcodeScanActivity] that o.ScanningModule creates.
 */
class BarcodeScanActivityImpl : BarcodeScanActivity
