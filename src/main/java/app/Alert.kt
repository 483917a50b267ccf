package app

/** An alert of the screens; [Data] is what one alert carries to its listener. */
class Alert {
    class Data
}
