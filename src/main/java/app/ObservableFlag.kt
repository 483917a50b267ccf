package app

/** A flag a bound view shows, such as whether the map's filter is applied (app.PoiSearchLayout). */
class ObservableFlag(@JvmField var active: Boolean)
