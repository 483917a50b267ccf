package o

/** Whether the app may read the device's location and whether location is switched on. */
interface LocationStateProvider {
    fun hasLocationPermission(): Boolean
    fun isLocationEnabled(): Boolean
}
