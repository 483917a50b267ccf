package model

/** A barcode recognizer item that model.POIData lists. */
interface BarcodeItem
