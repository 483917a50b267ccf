package common

/** The holder of an ItemBase's view. */
interface ItemHolder
