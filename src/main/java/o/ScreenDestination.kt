package o

/** A destination that is a screen of the app. */
class ScreenDestination : Destination()
