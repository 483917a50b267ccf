package app

/** A branch or ATM listed by the map's search panel (app.PoiSearchLayout): the app's POI item. */
typealias PointOfInterest = POIItemExt
