package o

/** One named argument of a Destination's route. */
data class RouteArgument(val name: String, val value: String)
