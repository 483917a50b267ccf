package app

/** Markers drawn as one cluster icon: the items it holds. */
interface MarkerCluster {
    val items: Collection<MapItem>
}
