package model

/** An item that model.POIDetails lists. */
interface DetailItem
