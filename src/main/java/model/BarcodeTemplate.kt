package model

/** A barcode template that model.POIData lists. */
interface BarcodeTemplate
