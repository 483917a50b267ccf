package app

/** A group of map items drawn as one marker (app.PoiMapViewModel.isCluster). */
interface Cluster<T> {
    val items: Collection<T>
}
