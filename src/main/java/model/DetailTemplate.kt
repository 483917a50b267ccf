package model

/** A template that model.POIDetails lists. */
interface DetailTemplate
