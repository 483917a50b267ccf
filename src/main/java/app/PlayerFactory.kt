package app

import android.app.Application

object PlayerFactory {

    private var cachedPlayer: Player? = null

    @JvmStatic
    fun getPlayer(application: Application, config: PlayerConfig): Player {
        // Built only on the first call. Later calls return the cached player and ignore their
        // application and config arguments.
        if (cachedPlayer == null) {
            val behavior = DefaultPlayer(config, application)

            val repList = DefaultStateListener() as PlayerStateListener
            behavior.stateListeners.register(repList.id.hashCode(), repList)

            val videoAsset = DefaultEventListener() as PlayerEventListener
            behavior.eventListeners.register(videoAsset.id.hashCode(), videoAsset)

            cachedPlayer = behavior
        }

        return cachedPlayer!!
    }
}
