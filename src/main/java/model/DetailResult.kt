package model

/** The PDF417 result that model.POIDetails carries. */
interface DetailResult
