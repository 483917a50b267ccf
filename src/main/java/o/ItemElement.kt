package o

/** The element o.YRangeView shows one view per. */
open class ItemElement : Element()
