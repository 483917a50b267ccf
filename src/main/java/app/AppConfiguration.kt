package app

import common.HandlerProvider
import o.InjectedService

/**
 * What an app configuration hands out (app.DefaultAppConfiguration): the injected service, the media
 * player, the settings, the font provider, the application as host and the strategy. The player is
 * built with the configuration itself.
 */
interface AppConfiguration : PlayerConfig {
    fun service(): InjectedService

    fun player(): Player

    fun settings(): Settings

    fun provider(): FontProvider

    fun host(): HandlerProvider

    fun strategy(): Strategy
}
