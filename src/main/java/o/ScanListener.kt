package o

/** The listener of an o.ScannerExtension scan. */
interface ScanListener
