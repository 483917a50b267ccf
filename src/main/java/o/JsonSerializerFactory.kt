package o

/** The factory of JSON serializers that an o.ScannerExtension scan is handed. */
interface JsonSerializerFactory
