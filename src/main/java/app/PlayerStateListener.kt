package app

/** Follows a player's state; [id] keys it among the player's state listeners. */
interface PlayerStateListener {
    val id: String
}
