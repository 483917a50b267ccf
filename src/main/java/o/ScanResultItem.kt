package o

/** One item of a scan's results, as an o.ScannerExtension's template parsers list them. */
interface ScanResultItem
