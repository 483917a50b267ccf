/*
 * Lazily builds one DefaultPlayer on the first getPlayer call, registers a default state listener
 * and event listener keyed by their id hash codes, and returns that same instance afterwards.
 */
package app

import android.app.Application

object PlayerFactory {

    private var cachedPlayer: Player? = null

    @JvmStatic
    fun getPlayer(application: Application, config: PlayerConfig): Player {
        // Once a player is cached, later calls ignore their application and config arguments.
        if (cachedPlayer == null) {
            val player = DefaultPlayer(config, application)

            val stateListener = DefaultStateListener()
            player.stateListeners.register(stateListener.id.hashCode(), stateListener)

            val eventListener = DefaultEventListener()
            player.eventListeners.register(eventListener.id.hashCode(), eventListener)

            cachedPlayer = player
        }

        return cachedPlayer!!
    }
}
