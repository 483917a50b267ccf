package o

/**
 * The position the branch finder shows before the device reports one (o.LocationLiveData
 * publishes it under the "Default" provider): the centre of Bratislava, the capital of the
 * country the app serves.
 */
object LocationDefaults {
    fun latitude(): Double = 48.1486

    fun longitude(): Double = 17.1077
}
