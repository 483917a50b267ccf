package app

/** What an action card's click goes through: its item, the time of the last click it let through, and who performs the action. */
class ActionCardViewModel(val item: Any?, val actionHandler: Listener) {
    val clickThrottle = ClickThrottle()

    /** Performs a card's action. */
    fun interface Listener {
        fun onAction(action: CardAction)
    }

    /** Keeps the time (ms) of the last click let through, so a second click within a second is dropped. */
    class ClickThrottle {
        var lastClickTime = 0L
    }
}
