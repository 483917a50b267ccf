package app

/** An option a selector lists (e.g. [LocationSelectorItem]); the options' callers use no member of it. */
interface SelectorItem
