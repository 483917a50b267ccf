package app

/** Gives the map the icon of a marker and of a cluster of markers (app.CachedMarkerIconProvider). */
interface MarkerIconProvider {
    fun getMarkerIcon(marker: MapItem): MarkerIcon

    fun getClusterIcon(cluster: MarkerCluster): MarkerIcon
}
