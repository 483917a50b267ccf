package app

/** An item shown on the map as a marker. */
interface MapItem
