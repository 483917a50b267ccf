package app

/** Follows a player's events; [id] keys it among the player's event listeners. */
interface PlayerEventListener {
    val id: String
}
