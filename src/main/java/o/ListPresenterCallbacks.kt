package o

/** What a list presenter answers its list about: whether rows can be dragged, and an event it dropped. */
interface ListPresenterCallbacks {

    fun isDragEnabled(): Boolean

    fun onUnsubscribed(event: String?)
}
