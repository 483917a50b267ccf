package app

/** Takes a 3-D Secure push ("authorize3ds") with the id of the notification shown for it; the app gives it through its hidden resolver. */
interface AuthorizationHandler {
    fun handle(notificationId: Int, section: String)
}
