package app

/** Settings the application gives its views: the meeting link of the branch details (app.PoiDetailsView). */
interface AppSettings {
    fun meetingLink(): String?
}
