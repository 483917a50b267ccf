package app

import android.app.Application

/** The player [PlayerFactory] builds: its config and application, and its state and event listeners. */
class DefaultPlayer(val config: PlayerConfig, val application: Application) : Player {
    val stateListeners = PlayerListeners<PlayerStateListener>()
    val eventListeners = PlayerListeners<PlayerEventListener>()
}
