package o

/** One entry of a template's list. */
interface ListEntry
