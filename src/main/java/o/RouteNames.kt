package o

/**
 * The URI form of a destination's route, whose hash identifies the destination.
 */
class RouteNames {
    companion object {
        fun toRoute(route: String?): String =
            if (route != null) "android-app://androidx.navigation/$route" else ""
    }
}
