package o

/** The source an o.ItemListBase list is built from (o.OperatingSystemItemList). */
interface OperatingSystemSource
