package o

/** The source an o.ItemListBase list is built from (o.ParserGroupItemList). */
interface ParserGroup
