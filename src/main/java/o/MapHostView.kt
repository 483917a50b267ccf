package o

/** A view that hosts the map (o.MapHostFragment). */
interface MapHostView
