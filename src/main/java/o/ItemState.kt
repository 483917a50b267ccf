package o

/**
 * State a list shares between its rows (the rows with swipe actions get it); no row kind in the
 * build keeps any yet.
 */
class ItemState
