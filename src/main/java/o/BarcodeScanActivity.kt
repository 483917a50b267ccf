package o

/**
 * The barcode scanning screen's service that o.ScanningModule binds as a singleton; no file names
 * a member of it.
 */
interface BarcodeScanActivity
